/*
 * A node placed in a RefreshMutex's state slot that waits on a LockedQueue. resolve checks whether
 * the queue is empty, and replaceState swaps this node out for the next state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class NodeUpdater2 extends ConcurrentStateNode {
   public final LockedQueue value;

   @Override
   public final void replaceState(Object target, Object newState) {
      // A null newState installs NULL_STATE; any other value installs the queue itself.
      Object state = newState == null ? CoroutineUtils.NULL_STATE : value;
      AtomicReferenceFieldUpdater updater = RefreshMutex.stateUpdater;
      RefreshMutex mutex = (RefreshMutex)target;

      // retry until the swap succeeds or another thread has replaced this node
      while(!updater.compareAndSet(mutex, this, state) && updater.get(mutex) == this) {
      }

   }

   @Override
   public final Object resolve(Object target) {
      // An empty queue links to itself, so null is returned only then; otherwise RESOLVE_FAILED is
      // returned.
      return value.getNext() == value ? null : CoroutineUtils.RESOLVE_FAILED;
   }

   public NodeUpdater2(LockedQueue value) {
      this.value = value;
   }
}
