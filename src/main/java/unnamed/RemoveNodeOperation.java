/*
 * Abstract operation on a linked structure without locks. On completion it moves a node's next
 * link from this operation to the head on success, or to the saved next node otherwise, using a
 * compare-and-set loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class RemoveNodeOperation extends ConcurrentStateNode {
    public final Holder4 head;
    public Holder4 next;

    public RemoveNodeOperation(Holder4 head) {
        this.head = head;
    }

    @Override
    public final void complete(Object dependent, Object next) {
        final Holder4 node = (Holder4) dependent;
        // A null next argument signals success.
        final boolean success = (next == null);

        final Holder4 updatedNext;

        if (success) {
            updatedNext = head;
        } else {
            updatedNext = this.next;
        }

        // With no target node, the link is left untouched.
        if (updatedNext != null) {
            AtomicReferenceFieldUpdater updater = Holder4.NEXT_UPDATER;
            boolean updated = true;
            // Retry the swap until it succeeds or another thread has replaced this operation
            while (!updater.compareAndSet(node, this, updatedNext)) {
                if (updater.get(node) != this) {
                    updated = false;
                    break;
                }
            }
            // Only after its own swap lands on the success path does this operation splice the
            // saved next node into the head.
            if (updated && success) {
                head.splice(this.next);
            }
        }
    }

}
