/*
 * Runnable that copies a source task's resolved value into its owning ValueFuture, but only while
 * the owner is still waiting on this same runnable.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {

    public final ValueFuture owner;
    public final ListenableTask source;

    public CompletionRunnable(ValueFuture owner, ListenableTask source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        // If the owner's pending value is no longer this runnable, some other result has already
        // been installed, so this completion is stale and does nothing.
        if (this.owner.pendingValue != this) {
            return;
        }
        Object obj = ValueFuture.resolveValue(this.source);
        // ValueFuture.complete runs only when the swap from this runnable to the resolved value
        // succeeds. If that race is lost, the owner is left untouched.
        if (ValueFuture.atomicHelper.compareAndSetValue(this.owner, this, obj)) {
            ValueFuture.complete(this.owner);
        }
    }
}
