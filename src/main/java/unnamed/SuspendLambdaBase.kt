package unnamed

/**
 * Base of the suspend lambdas written here (what kotlin.coroutines.jvm.internal.SuspendLambda is to
 * compiled Kotlin): the arity of the function type, create for a fresh instance per run, and
 * invokeSuspend for the body's state machine. A subclass's invoke(receiver, completion) creates an
 * instance and runs invokeSuspend; a body that suspends is resumed through ContinuationBase and
 * resumes its completion when it is done.
 */
abstract class SuspendLambdaBase(override val arity: Int, completion: kotlin.coroutines.Continuation<*>?) :
    ContinuationBase(completion), kotlin.jvm.internal.FunctionBase<Any?> {

    override fun toString(): String =
        if (completion == null) kotlin.jvm.internal.Reflection.renderLambdaToString(this) else super.toString()
}
