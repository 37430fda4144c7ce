/*
 * Coroutine that starts the view model's wallpaper load. The Function2 invoke builds a fresh
 * instance bound to the scope and runs it at once. create builds the same instance without running
 * it. invokeSuspend works as a state machine: label 0 starts the load, and any later resume
 * returns Unit.
 */
package unnamed

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class QuantizeColorsCoroutine(
    val viewModel: QuantizerViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField var scope: Any? = null
    /**
     * Guards against loading twice: once it is set to 1, a resume only finishes with Unit.
     */
    @JvmField var label: Int = 0

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadWallpaper(null)
    }

    /** The launch entry: a fresh run in the given scope, resuming the given completion. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each launch gets its own instance, so the label and scope of one run never leak into
        // another.
        val coroutine = QuantizeColorsCoroutine(viewModel, completion as Continuation<Any?>?)
        coroutine.scope = scope
        return coroutine.invokeSuspend(kotlin.Unit)
    }

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        val coroutine = QuantizeColorsCoroutine(viewModel, completion)
        coroutine.scope = value
        return coroutine
    }

    /** Label 0 runs the load (suspending with it); label 1 is the resume once it has ended. */
    override fun invokeSuspend(result: Any?): Any? {
        CoroutineUtils.throwOnFailure(result)
        if (label != 0) {
            return kotlin.Unit
        }
        // The label is set before the load starts, so the resume that follows a suspension lands
        // in the finished branch.
        label = 1
        val body: suspend () -> kotlin.Unit = { this@QuantizeColorsCoroutine.invoke(scope as CoroutineScope) }
        // Returns the load's own result when it finishes without suspending, or the suspension
        // marker when it suspends, so the caller sees whichever happened.
        return body.startCoroutineUninterceptedOrReturn(this)
    }
}
