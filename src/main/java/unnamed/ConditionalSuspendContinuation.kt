/*
 * Runs a suspend lambda that finishes with Unit at once when isDisabled is set, and otherwise
 * awaits syncState(source, target) a single time. create builds a fresh copy bound to the new
 * continuation, and invoke starts it with Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

internal class ConditionalSuspendContinuation(
    val isDisabled: Boolean,
    val source: ModifierState,
    val target: ComposeStateH,
    c: Continuation2?
) : SuspendLambdaBase(2, c), Function2<Scope, Continuation2, Any?> {
    override fun create(o: Any?, si: Continuation2?): Continuation2 {
        // The scope argument o is dropped, so only the three captured fields and the new
        // continuation carry over to the copy.
        return ConditionalSuspendContinuation(isDisabled, source, target, si as Continuation2)
    }

    override fun invoke(o: Scope, o1: Continuation2): Any {
        return (create(o, o1 ) as ConditionalSuspendContinuation).invokeSuspend(Unit)
    }

    var label: Int = 0

    override fun invokeSuspend(o: Any?): Any {
        val t = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(o)
                return if (isDisabled) {
                    Unit
                } else {
                    val uf = source
                    val rb = target
                    // label is set before the call so that, if syncState suspends, the later
                    // resume enters branch 1, which only rethrows a failure, instead of syncing
                    // again.
                    this.label = 1
                    if (syncState(uf, rb, this) === t) {
                        t
                    } else {
                        Unit
                    }
                }
            }
            1 -> {
                CoroutineUtils.throwOnFailure(o)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
