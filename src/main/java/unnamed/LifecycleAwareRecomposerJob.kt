/*
 * Ties a recomposer to a window's lifecycle as a suspend lambda. When the holder has a
 * UnitScaleProvider, its scale state is seeded from the animation-scale flow and a child job keeps
 * it updated. RecomposerFrame then runs on the recomposer's frame clock. On every exit, normal or
 * by exception, the child job is cancelled and lifecycleObserver is removed from the registry.
 */
package unnamed

import kotlin.Unit
import android.view.View

import androidx.compose.ui.platform.`WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

internal class LifecycleAwareRecomposerJob(
    val recomposerHolder: Holder3,
    val recomposerState: RecomposerState,
    val lifecycle: LifecycleHost,
    val lifecycleObserver: `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`,
    val hostView: View,
    c: Continuation2?
) : SuspendLambdaBase(2, c), Function2<Scope, Continuation2, Any?> {

    override fun create(o: Any?, si: Continuation2?): Continuation2 {
        return LifecycleAwareRecomposerJob(recomposerHolder, recomposerState, lifecycle, lifecycleObserver, hostView, si).apply {
            // scopeValue first carries the coroutine scope into step 0, and is later reused to
            // hold the child job.
            scopeValue = o
        }
    }

    override fun invoke(o: Scope, o1: Continuation2): Any {
        return (create(o, o1 as Continuation2) as LifecycleAwareRecomposerJob).invokeSuspend(Unit)
    }

    var scopeValue: Any? = null
    var label: Int = 0

    override fun invokeSuspend(o: Any?): Any {
        val t = COROUTINE_SUSPENDED
        var scope2: CoroutineJob?

        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(o)
                val pVar = scopeValue as Scope
                scope2 = null
                try {
                    // A null holder value skips the scale tracking and leaves scope2 null, so the
                    // cleanup has no job to cancel.
                    val c = recomposerHolder.value as UnitScaleProvider?
                    scope2 = if (c != null) {
                        val flowCollector = AnimationScales.scaleFlowFor(hostView.context.applicationContext)
                        // The flow's current value is written right away rather than left to the
                        // launched job.
                        val floatValue = (flowCollector.getValue() as Number).toFloat()
                        c.scaleState.update(floatValue)
                        Closeables.launchJob(pVar, null, 0, ScaleUpdate(flowCollector, c, null), 3)
                    } else null

                    val uk = recomposerState
                    // The child job overwrites the scope in scopeValue so that branch 1 can still
                    // cancel it after the resume.
                    this.scopeValue = scope2
                    this.label = 1
                    val pb = RecomposerCollector(uk, null)
                    val zs = frameClockOf(completion)
                    val o3 = Closeables.runWith(uk.frameClock, RecomposerFrame(uk, pb, zs, null), this)
                    if (o3 === t) return t
                } catch (e: Throwable) {
                    scope2?.cancel(null)
                    lifecycle.registry().removeObserver(lifecycleObserver)
                    throw e
                }
            }
            1 -> {
                scope2 = scopeValue as CoroutineJob?
                try {
                    CoroutineUtils.throwOnFailure(o)
                } catch (e: Throwable) {
                    scope2?.cancel(null)
                    lifecycle.registry().removeObserver(lifecycleObserver)
                    throw e
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // This point is reached when RecomposerFrame finished without suspending or after a
        // successful resume, and it repeats the cleanup done in the catch blocks.
        scope2?.cancel(null)
        lifecycle.registry().removeObserver(lifecycleObserver)
        return Unit
    }
}
