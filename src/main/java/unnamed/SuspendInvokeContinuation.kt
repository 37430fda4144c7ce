/*
 * Runs a suspend lambda that waits for frames without end, passing a fresh ScopeBlock for receiver
 * to withFrame each time. It stops only when a wait suspends or an exception escapes.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class SuspendInvokeContinuation(
    val receiver: TransitionScope,
    c: Continuation2?
) : SuspendLambdaBase(2, c), Function2<Scope, Continuation2, Any?> {
    override fun create(o: Any?, si: Continuation2?): Continuation2 {
        return SuspendInvokeContinuation(receiver, si)
    }

    override fun invoke(o: Scope, o1: Continuation2): Any? {
        // The Scope argument is not used, and each call builds a new instance on the caller's
        // continuation and starts it.
        return SuspendInvokeContinuation(receiver, o1).invokeSuspend(Unit)
    }

    var label: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        when (label) {
            // The first call and every resume share this branch, so after rethrowing any failure a
            // resume goes straight on to the next frame wait.
            0, 1 -> {
                CoroutineUtils.throwOnFailure(o)
                // Keeps waiting for frames until a wait suspends
                do {
                    val scope = ScopeBlock(receiver, 0)
                    label = 1
                    // A result other than COROUTINE_SUSPENDED means the frame wait finished
                    // without suspending, and the loop starts another one.
                    if (withFrame(scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } while(true)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
