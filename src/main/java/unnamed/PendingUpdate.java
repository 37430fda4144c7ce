/*
 * Immutable pair fixed at construction; key and payload may be any object, null included.
 */
package unnamed;

/**
 * An update waiting to be applied to a TargetState: the value payload under key.
 */
public final class PendingUpdate {
    public final Object key;
    public final Object payload;

    public PendingUpdate(Object key, Object payload) {
        this.key = key;
        this.payload = payload;
    }
}
