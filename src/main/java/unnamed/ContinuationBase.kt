/*
 * Runs hand-written coroutine frames as a chain of state machines: each frame's invokeSuspend
 * advances its own label, and its outcome feeds the frame waiting on it. resumeWith turns a
 * kotlin.Result into the raw form and asks intercepted() whether a dispatcher should take over. It
 * then either calls run directly or lets the dispatcher call run through Runner. run climbs the
 * completion chain in a loop until a frame suspends or a completion that is not a ContinuationBase
 * receives the final outcome.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Base of the coroutine frames written here, in Java or Kotlin (what
 * kotlin.coroutines.jvm.internal.BaseContinuationImpl is to compiled suspend code; code outside
 * the standard library can't extend that one as these frames need). Resuming a frame dispatches
 * through the ContinuationInterceptor of its context (the kotlinx-coroutines dispatcher), then runs
 * invokeSuspend; once that returns a value instead of COROUTINE_SUSPENDED, or throws, the outcome
 * resumes the completion, frame after frame, as BaseContinuationImpl.resumeWith does.
 * Results are passed in their raw form: the value, or a kotlin.Result failure.
 */
abstract class ContinuationBase(completion: Continuation<*>?) :
    Continuation2, CoroutineStackFrame, java.io.Serializable {

    /** The continuation resumed with this frame's outcome (any continuation, seen as a Continuation2). */
    @JvmField
    val completion: Continuation2? = Continuation2.of(completion)

    /**
     * The context getter reads the completion through this property, so a frame built with a null
     * completion throws when its context is read.
     */
    private val completionRef: Continuation2?
        get() = completion

    /** Frames run in the context of the coroutine that calls them. */
    override val context: CoroutineContext
        get() = completionRef!!.context

    /** The state machine of this frame: runs it on from its label with the resumed result. */
    @Throws(Exception::class)
    abstract fun invokeSuspend(result: Any?): Any?

    /**
     * Makes a new instance of this coroutine body, with a receiver, for a new run. A body
     * overrides this one or the one taking any continuation.
     */
    open fun create(value: Any?, completion: Continuation2?): Continuation2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** create for any continuation as completion. */
    open fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        create(value, Continuation2.of(completion))

    /** Makes a new instance of this coroutine body for a new run. */
    open fun create(completion: Continuation2?): Continuation2 =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    /** create for any continuation as completion. */
    open fun create(completion: Continuation<*>?): Continuation<*> =
        create(Continuation2.of(completion))

    /** Called once this frame has completed, before its completion is resumed. */
    open fun release() {
    }

    /**
     * This frame as its context's interceptor wants it resumed: resuming the result dispatches,
     * then runs this frame. Without an interceptor it is this frame.
     */
    open fun intercepted(): Continuation2 {
        // With no interceptor in the context there is nothing to dispatch to, and the frame runs
        // on the current thread.
        val interceptor = context[ContinuationInterceptor] ?: return this
        // Runner is intercepted rather than this frame, so the dispatcher's later resumeWith lands
        // in run. If it came back through this frame's resumeWith, that call would ask for
        // interception again and dispatch without end.
        return Continuation2.of(interceptor.interceptContinuation(Runner(this)))
    }

    final override fun resumeWith(result: kotlin.Result<Any?>) {
        val error = result.exceptionOrNull()
        // A failed Result becomes a failure object and a successful one becomes its plain value,
        // which is the form invokeSuspend takes.
        val raw = if (error != null) Continuation2.failure(error) else result.getOrNull()
        val target = intercepted()
        if (target === this) {
            run(raw)
        } else {
            Continuation2.resume(target, raw)
        }
    }

    /** Runs this frame, then, as each one finishes, the frames waiting on it. */
    fun run(result: Any?) {
        // A loop instead of recursion: each finished frame passes its outcome up the completion
        // chain without growing the stack, however deep the chain is.
        var current = this
        var param = result
        while (true) {
            val next = current.completionRef
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                // Suspension ends this run. When the frame is later resumed, a new run starts from
                // that frame.
                if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return
                }
                value
            } catch (error: Throwable) {
                // A thrown exception does not escape run. It becomes a failure and is handed
                // upward like any other outcome, so the waiting frame receives it as its resumed
                // result.
                Continuation2.failure(error)
            }
            // release() runs once for each finished frame, after its outcome is known and before
            // the next frame or the final completion receives it.
            current.release()
            // Another ContinuationBase continues in this same loop. Any other completion, such as
            // a wrapped kotlinx-coroutines continuation or null, ends the chain.
            if (next is ContinuationBase) {
                current = next
                param = outcome
            } else {
                // Without a completion a failure has nowhere to go and is thrown.
                Continuation2.resume(next, outcome)
                return
            }
        }
    }

    /**
     * Lets a debugger walk from this frame to its completion when that completion is a stack
     * frame.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = completionRef as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString(): String = "Continuation at " + javaClass.name

    /** What the dispatcher resumes: runs the frame where the dispatcher has put it. */
    private class Runner(private val frame: ContinuationBase) : Continuation<Any?> {
        override val context: CoroutineContext
            get() = frame.context

        /**
         * Converts the dispatched Result to raw form and runs the frame directly, skipping
         * interception because the dispatcher has already chosen where it runs.
         */
        override fun resumeWith(result: kotlin.Result<Any?>) {
            val error = result.exceptionOrNull()
            frame.run(if (error != null) Continuation2.failure(error) else result.getOrNull())
        }
    }
}
