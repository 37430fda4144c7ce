/*
 * Lets a subclass act as a Kotlin property reference by supplying only readValue and writeValue.
 * get and set are final and delegate to them, so every access through the reference reaches the
 * receiver.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * A reference to a mutable property bound to its receiver
 * (kotlin.jvm.internal.MutablePropertyReference0Impl): get and set go through readValue and
 * writeValue, which subclasses implement on the receiver.
 */
public abstract class BoundMutableProperty extends MutablePropertyReference0Impl {
    public BoundMutableProperty(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }

    public abstract Object readValue();

    public abstract void writeValue(Object value);

    @Override
    public final Object get() {
        return readValue();
    }

    @Override
    public final void set(Object value) {
        writeValue(value);
    }
}
