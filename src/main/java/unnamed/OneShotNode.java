/*
 * Records, once each, the two nodes that a PrepareOp supplies; the first link call to set a field
 * wins, and later calls leave it as it is. getNext and getAffected both read the first field, and
 * getOriginalNext reads the second.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class OneShotNode extends NodeOperation {
  public final ListNode key;
  private volatile Object _affectedNode;
  private volatile Object _originalNext;
  public static final AtomicReferenceFieldUpdater AFFECTED_UPDATER = AtomicReferenceFieldUpdater.newUpdater(OneShotNode.class, Object.class, "_affectedNode");
  public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(OneShotNode.class, Object.class, "_originalNext");

  public OneShotNode(ListNode affected) {
      this.key = affected;
      this._affectedNode = null;
      this._originalNext = null;
  }

  @Override
  public final ListNode getOriginalNext() {
    return (ListNode) this._originalNext;
  }

  @Override
  public final void link(PrepareOp op) {
    AtomicReferenceFieldUpdater updater = AFFECTED_UPDATER;
    ListNode next = op.queue;

    while (true) {
      // Retries the CAS until it succeeds or another thread has already stored a value; either
      // way, the first stored value is kept.
      if (updater.compareAndSet(this, null, next)) {
        break;
      }
      if (updater.get(this) != null) {
        break;
      }
    }

    AtomicReferenceFieldUpdater updater2 = NEXT_UPDATER;
    next = op.affected;

    while (true) {
      if (updater2.compareAndSet(this, null, next)) {
        break;
      }
      if (updater2.get(this) != null) {
        break;
      }
    }
  }

  public final Object getAffected() {
    return (ListNode) this._affectedNode;
  }

  @Override
  public final ListNode getNext() {
    return (ListNode) this._affectedNode;
  }

  @Override
  public Object find(ListNode next) {
    // Identity comparison: only the exact key node yields the SAME_NODE marker.
    return next == this.key ? ComposableFunctions.SAME_NODE : null;
  }
}
