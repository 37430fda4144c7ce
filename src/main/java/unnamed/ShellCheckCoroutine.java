/*
 * Coroutine body that reports whether the shell process from shellProvider has anything available,
 * returning true or false. invoke and create build a fresh instance bound to the given scope.
 * invokeSuspend runs the check without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class ShellCheckCoroutine extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final AuthTokenProvider shellProvider;

    @Override
    public final Object invoke(Object var1, Object var2) {
        CoroutineScope newScope = (CoroutineScope) var1;
        Continuation2 completion = Continuation2.of(var2);
        ShellCheckCoroutine coroutine = new ShellCheckCoroutine(shellProvider, completion);
        coroutine.scope = newScope;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any work starts.
        CoroutineUtils.throwOnFailure(result);
        CoroutineScope currentScope = (CoroutineScope) this.scope;
        boolean available;
        try {
            ContextBase shellProcess = (ContextBase) ((LazyProvider) shellProvider).get();
            available = shellProcess.hasAny();
        } catch (Exception e) {
            // A ShellException yields false without logging; any other exception, including a
            // ClassCastException from the casts above, is first logged under the scope's tag at
            // level 5.
            boolean notShellException = !(e instanceof ShellException);
            if (notShellException) {
                DbUtil.log(DbUtil.tagFor(currentScope), 5, "Failed to get shell", e);
            }
            available = false;
        }
        return available;
    }

    public ShellCheckCoroutine(AuthTokenProvider shellProvider, Continuation2 continuation) {
        super(2, continuation);
        this.shellProvider = shellProvider;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ShellCheckCoroutine coroutine = new ShellCheckCoroutine(shellProvider, completion);
        coroutine.scope = value;
        return coroutine;
    }
}
