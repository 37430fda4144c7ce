/*
 * Forwards drag offsets to the current drag delegate along one axis, and runs drag logic under a
 * mutation guard at user-input priority.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollDragger implements DragController, LongPairCallback {
    public final Handler2 orientation;
    public final MutationGuard scope;
    public DragReceiver dragDelegate;

    public ScrollDragger(MutationGuard scope, Handler2 orientation) {
        this.scope = scope;
        this.orientation = orientation;
    }

    @Override
    public final void onUpdate(long offset, long otherOffset) {
        DragReceiver dragScope = this.dragDelegate;
        // Updates that arrive while no delegate is set are dropped.
        if (dragScope != null) {
            // Vertical orientation takes the Y component; any other orientation takes X.
            dragScope.dragBy(this.orientation == Handler2.Vertical ? ValueOffset.getY(offset) : ValueOffset.getX(offset));
        }
    }

    @Override
    public final Object awaitDrag(Function2 dragLogic, Continuation2 continuation) {
        Object result = CoroutineUtils.runInScope(new GuardedMutationLambda(this.scope, MutationPriority.UserInput, new DragBlockLambda(this, dragLogic, null), null), continuation);
        // Suspension is passed through; otherwise the result is reported as Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
