/*
 * A two-argument coroutine body that reads the owner's debug logger and switches logging off
 * through LogControl when that logger reports itself disabled. invoke builds a fresh instance
 * bound to the given continuation and runs its body at once, returning Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class ContinuationTask extends SuspendLambdaBase implements Function2 {
    public final LoggerHost owner;

    public ContinuationTask(LoggerHost owner, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ContinuationTask(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each run bound to its own continuation; the scope argument
        // is not used by the body.
        ContinuationTask task = (ContinuationTask) create((CoroutineScope) obj, Continuation2.of(obj2));
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any logging state is touched.
        CoroutineUtils.throwOnFailure(obj);
        DebugLogger debugLogger = this.owner.debugLogger;
        if (!(debugLogger == null ? null : debugLogger).isEnabled()) {
            LogControl.disable();
        }
        return Unit.INSTANCE;
    }
}
