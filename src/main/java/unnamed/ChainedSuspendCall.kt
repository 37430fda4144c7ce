package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

/**
 * Suspend call with two variants.
 *
 * **variant == 0**: `invoke(param1, param2)` returns `delegate.invoke(param1, param2)`.
 *
 * **else**: `invoke(collector, param2)` suspends on the delegate with `param2` only
 * and sends the result to the collector.
 */
class ChainedSuspendCall(
    val delegate: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambdaBase(3, completion) {
    suspend operator fun invoke(param1: Any?, param2: Any?): Any? {
        // Variant 0 passes both arguments straight through and returns the delegate's result
        // unchanged.
        if (this.variant == 0) {
            return this.delegate.invoke(param1, param2)
        }
        // In the other variant the first argument must be a SuspendAction, or the cast throws
        // ClassCastException.
        val collector = param1 as SuspendAction

        // In this variant the delegate is a one-argument suspend function
        @Suppress("UNCHECKED_CAST")
        val result = (this.delegate as suspend (Any?) -> Any?).invoke(param2)

        // Send result to collector
        collector.run(result)
        // This variant always yields Unit, whatever the delegate returned.
        return Unit
    }
}
