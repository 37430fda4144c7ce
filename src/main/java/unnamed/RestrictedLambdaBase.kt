/*
 * Fixes the coroutine context of every subclass to EmptyCoroutineContext and passes 2 and the
 * given completion on to SuspendLambdaBase; subclasses supply the body. The typealias lets either
 * name serve as the supertype.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the suspend lambdas with restricted suspension (what
 * kotlin.coroutines.jvm.internal.RestrictedSuspendLambda is to compiled Kotlin): they suspend only
 * through their receiver's own functions, so they run in the empty context with no dispatcher.
 */
abstract class RestrictedLambdaBase(completion: Continuation<*>?) : SuspendLambdaBase(2, completion) {
    /**
     * A getter rather than a stored value, so every read gives the empty context whatever
     * completion was passed.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

/** The same base under the name the gesture lambdas use. */
typealias RestrictedSuspendLambdaBase = RestrictedLambdaBase
