package unnamed;

import java.lang.ref.WeakReference;

/**
 * A weak reference that also holds a key object.
 */
public final class KeyedWeakReference extends WeakReference<WatchedObject> {
    /**
     * Held strongly, so the key stays readable after the referent is cleared.
     */
    public final Object key;

    public KeyedWeakReference(WatchedObject e, Object key) {
        super(e);
        this.key = key;
    }
}
