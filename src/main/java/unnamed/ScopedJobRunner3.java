/*
 * Job runner that, after a successful tryEmit in the base class, passes its value and the
 * scopeRunner callback to CoroutineUtils.callUndeliveredElement. Any failure that call returns is
 * reported through handleCoroutineException with the context of the runner's continuation, which
 * must be a Continuation3.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ScopedJobRunner3 extends JobRunnerBase {
    public final Function1 scopeRunner;

    @Override
    public final boolean tryEmit() {
        boolean removed;
        // emit runs only when the base tryEmit succeeds, and the return value mirrors that
        // success.
        if (super.tryEmit()) {
            this.emit();
            removed = true;
        } else {
            removed = false;
        }

        return removed;
    }

    @Override
    public final void emit() {
        Function1 callback = this.scopeRunner;
        CoroutineContext context = ((Continuation3) this.continuation).context;
        Object element = this.value;
        Outcome failure = CoroutineUtils.callUndeliveredElement(callback, element, null);
        if (failure != null) {
            ColorComposerKt.handleCoroutineException(context, failure);
        }
    }

    public ScopedJobRunner3(Object value, JobScope scope, Function1 scopeRunner) {
        super(value, scope);
        this.scopeRunner = scopeRunner;
    }
}
