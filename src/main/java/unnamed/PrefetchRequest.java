/*
 * Carries one item index and packed constraints. cancel only raises a flag, which PrefetchRunner
 * checks before performing the request; the request stays wherever it was queued.
 */
package unnamed;

/** A request to prefetch the item at index under the given packed constraints. */
public final class PrefetchRequest implements Cancellable {
    public final int index;
    public final long constraints;
    public boolean canceled;

    public PrefetchRequest(int index, long constraints) {
        this.index = index;
        this.constraints = constraints;
    }

    @Override
    public final void cancel() {
        this.canceled = true;
    }
}
