/*
 * invoke and create each build a fresh instance that carries the given state, so no instance is
 * reused across calls. invoke then runs the body at once through invokeSuspend, which yields a
 * boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Suspend lambda that reports whether the given state is ShutDown.
public final class ShutDownChecker extends SuspendLambdaBase implements Function2 {
    public Object state;

    public ShutDownChecker(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public Object invoke(Object data, Object continuation) {
        ShutdownState shutdownState = (ShutdownState) data;
        ShutDownChecker instance = new ShutDownChecker(Continuation2.of(continuation));
        instance.state = shutdownState;
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation2 create(Object data, Continuation2 continuation) {
        ShutDownChecker instance = new ShutDownChecker(continuation);
        instance.state = data;
        return instance;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Compared by reference against ShutdownState.ShutDown, and the result is autoboxed to
        // Boolean.
        return ((ShutdownState) state) == ShutdownState.ShutDown;
    }
}
