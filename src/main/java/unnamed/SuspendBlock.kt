package unnamed

/**
 * A suspend block taking its receiver (a pointer, scroll or coroutine scope) and its completion,
 * as the suspend lambdas of this package implement it: kotlin.jvm.functions.Function2.
 */
typealias SuspendBlock = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
