/*
 * Runs a suspend lambda that collects receiver.events into a BroadcastEvent built from owner and
 * the incoming SuspendAction. Step 0 starts the collection and returns COROUTINE_SUSPENDED. A
 * resume into step 1 either rethrows the failure it carries or throws IllegalSchemeException, so
 * this lambda never returns normally after a resume.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class RecomposerStateContinuation(
    val receiver: StateTable,
    val owner: ExecutionContext,
    c: Continuation2?
) : SuspendLambdaBase(2, c), Function2<SuspendAction, Continuation2, Any?> {

    override fun create(o: Any?, si: Continuation2?): Continuation2 {
        return RecomposerStateContinuation(receiver, owner, si).apply {
            scopeValue = o
        }
    }

    override fun invoke(o: SuspendAction, o1: Continuation2): Any {
        (create(o, o1 as Continuation2) as RecomposerStateContinuation).invokeSuspend(Unit)
        // Whatever invokeSuspend produced, invoke reports COROUTINE_SUSPENDED to its caller.
        return COROUTINE_SUSPENDED
    }

    var scopeValue: Any? = null
    var label: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        val t = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(o)
                val action = scopeValue as SuspendAction
                val bsh1 = receiver.events
                val es = BroadcastEvent(owner, action, 0)
                label = 1
                // The result of collectInto is not checked, so step 0 reports suspension even if
                // the collection finished without suspending.
                EventStream.collectInto(bsh1, es, this)
                return t
            }
            1 -> {
                // Collecting never completes normally
                CoroutineUtils.throwOnFailure(o)
                throw IllegalSchemeException(null)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
