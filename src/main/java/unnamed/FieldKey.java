package unnamed;

import kotlin.reflect.KProperty;

/**
 * A delegated property (kotlin.reflect.KProperty) as the compiled classes hand it to their
 * property delegates: the entries of their properties arrays. getName() is the property's name,
 * which the preference delegates use as the key when none is given.
 */
public interface FieldKey extends KProperty {
}
