/*
 * Supplies what the suspend lambdas of this package share: arity reporting through getArity and a
 * toString that tells them apart. Resumption and completion handling come from ContinuationBase,
 * which receives the completion.
 */
package unnamed

/**
 * Base of the suspend lambdas written here (what kotlin.coroutines.jvm.internal.SuspendLambda is to
 * compiled Kotlin): the arity of the function type, create for a fresh instance per run, and
 * invokeSuspend for the body's state machine. A subclass's invoke(receiver, completion) creates an
 * instance and runs invokeSuspend; a body that suspends is resumed through ContinuationBase and
 * resumes its completion when it is done. (It declares no generic kotlin.Function supertype, so
 * subclasses may implement the raw function interfaces.)
 */
abstract class SuspendLambdaBase(private val arity: Int, completion: kotlin.coroutines.Continuation<*>?) :
    ContinuationBase(completion) {

    /** The number of parameters of the lambda, its completion included. */
    open fun getArity(): Int = arity

    /**
     * Without a completion the instance prints its arity and class name; with one,
     * ContinuationBase's toString is used.
     */
    override fun toString(): String =
        if (completion == null) "(suspend lambda of arity $arity) " + javaClass.name else super.toString()
}
