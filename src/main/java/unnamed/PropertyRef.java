/*
 * Adds the FieldKey marker to Kotlin's mutable property reference; the four constructor arguments
 * go to MutablePropertyReference1Impl unchanged.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A reference to a mutable member property (kotlin.jvm.internal.MutablePropertyReference1Impl),
 * built from the owner class, the property's name and its getter's signature.
 */
public class PropertyRef extends MutablePropertyReference1Impl implements FieldKey {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
