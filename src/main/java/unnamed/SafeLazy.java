/*
 * Lazily computed value where concurrent callers may each run the initializer, but only the first
 * value published by compare-and-set is kept and returned to all of them. C holds a sentinel until
 * then, and the initializer is dropped after a successful publish.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements LazyHolder, Serializable {
    public final static AtomicReferenceFieldUpdater<SafeLazy, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(unnamed.SafeLazy.class, Object.class, "C");
    public volatile Function0 initializer;
    // Named "C" because VALUE_UPDATER looks this field up by name.
    public volatile Object C;

    public SafeLazy(Function0 bg) {
        this.initializer = bg;
        // C starts as the sentinel that marks the value as not yet computed.
        this.C = InAppReviewBinderConverter.ASSET_PACK_SYNC;
    }

    @Override
    public final Object getValue() {
        Object obj = this.C;
        InAppReviewBinderConverter uninitialized = InAppReviewBinderConverter.ASSET_PACK_SYNC;
        if (obj != uninitialized) {
            return obj;
        }
        Function0 currentInitializer = this.initializer;
        // A null initializer means another thread has already published a value, so the final read
        // of C returns it.
        if (currentInitializer != null) {
            Object newValue = currentInitializer.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUE_UPDATER;
            while (true) {
                // Only the thread whose compare-and-set succeeds clears the initializer; a losing
                // thread discards its own result and falls through to return the winner's value.
                if (atomicReferenceFieldUpdater.compareAndSet(this, uninitialized, newValue)) {
                    this.initializer = null;
                    return newValue;
                } else if (atomicReferenceFieldUpdater.get(this) != uninitialized) {
                    break;
                }
            }
        }
        return this.C;
    }

    @Override
    public final String toString() {
        // Does not force initialization: before a value exists, it prints a fixed message.
        return this.C != InAppReviewBinderConverter.ASSET_PACK_SYNC ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
