/*
 * Adds the FieldKey marker to Kotlin's read-only property reference, so one object serves both as
 * a KProperty1 and as a FieldKey. The constructor arguments go to PropertyReference1Impl
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * A reference to a read-only member property (kotlin.jvm.internal.PropertyReference1Impl), built
 * from the owner class, the property's name and its getter's signature: the view binding
 * properties of the fragments (bindingProperties), which their binding delegates receive.
 */
public class PropertyReferenceImpl extends PropertyReference1Impl implements FieldKey {
    public PropertyReferenceImpl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
