/*
 * A child task node that starts its parent on construction and folds its results into that parent
 * when executed. Execution runs under TaskGuard's shared lock. It either runs its changed children
 * or collects, then pushes its depth limit, pending state and recorded ids up to the parent. The
 * finished flag ensures the parent is stopped at most once across execute and finish.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SuspendableTask extends TaskNode {
   public boolean finished;
   public final TaskNode parent;

   public SuspendableTask(int id, TaskState state, EventChannel readChannel, EventChannel writeChannel, TaskNode parent) {
      super(id, state, readChannel, writeChannel);
      this.parent = parent;
      parent.start();
   }

   @Override
   public final ColorComposerKt execute() {
      TaskNode node = this.parent;
      // If the parent is already completed or closed, this task returns a CancelledResult and
      // changes no state.
      if (!node.completed && !node.closed) {
         Set changed = super.children;
         int currentLimit = this.limit;
         // The collected map is built only when changed children exist, and run is called only
         // when that set is non-empty.
         Map collected = changed != null ? TaskGuard.collect(node, this, node.getSpec()) : null;
         Object lock = TaskGuard.lock;
         synchronized (lock) {
            TaskGuard.acquire(this);
            if (changed != null && changed.size() != 0) {
               ColorComposerKt result = this.run(this.parent.getDepth(), collected, this.parent.getSpec());
               // Any result other than SUCCESS returns at once, leaving the parent's set, depth
               // and ids unchanged and the parent not stopped.
               if (!CoroutineUtils.same(result, TaskResults.SUCCESS)) {
                  return result;
               }

               Set parentSet = this.parent.getSet();
               if (parentSet == null) {
                  parentSet = new HashSet<>();
                  this.parent.setSet(parentSet);
               }

               parentSet.addAll(changed);
            } else {
               this.collect();
            }

            if (this.parent.getDepth() < currentLimit) {
               this.parent.reset();
            }

            this.parent.update(this.parent.getSpec().setDepth(currentLimit).exclude(this.pendingState));
            this.parent.record(currentLimit);

            // Hand the pending id over to the parent
            int pending = this.pendingId;
            this.pendingId = -1;
            // A negative pending id means there is none. Otherwise the id is appended: parent ids
            // [4, 9] with pending 2 become [4, 9, 2].
            if (pending >= 0) {
               int[] ids = this.parent.recordedIds;
               int length = ids.length;
               int[] grown = Arrays.copyOf(ids, length + 1);
               grown[length] = pending;
               this.parent.recordedIds = grown;
            }

            synchronized (lock) {
               this.parent.pendingState = this.parent.pendingState.merge(this.pendingState);
            }

            int[] own = this.recordedIds;
            if (own.length != 0) {
               int[] existing = this.parent.recordedIds;
               // If the parent's array is empty, it takes this task's array directly instead of a
               // copy.
               if (existing.length == 0) {
                  this.parent.recordedIds = own;
               } else {
                  int length = existing.length;
                  int ownLength = own.length;
                  int[] joined = Arrays.copyOf(existing, length + ownLength);
                  System.arraycopy(own, 0, joined, length, ownLength);
                  this.parent.recordedIds = joined;
               }
            }
         }

         this.completed = true;
         if (!this.finished) {
            this.finished = true;
            this.parent.stop();
         }

         return TaskResults.SUCCESS;
      }

      return new CancelledResult();
   }

   @Override
   public final void finish() {
      if (!this.closed) {
         super.finish();
         if (!this.finished) {
            this.finished = true;
            this.parent.stop();
         }
      }

   }
}
