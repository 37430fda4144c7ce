/*
 * Collects values and routes each one by caseId: wallpaper choices go into setting bindings,
 * custom colour picks are submitted, drag deltas move an offset and a selection, repeated keys are
 * dropped, and any other case runs an undispatched call. The three generic fields change type from
 * case to case and are cast when used, so a constructor's arguments must match the case it
 * selects.
 */
package unnamed

import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel

class OnboardingCollector : FlowCollector<Any?> {
    // Selects which of the collector behaviours below handles emitted values.
    val caseId: Int
    val owner: Any?
    val model: Any?
    val sink: Any?

    constructor(model: OnboardingSharedViewModel, clause: ReceiveSelectClause, context: ExecutionContext) {
        caseId = 1
        owner = context
        this.model = model
        this.sink = clause
    }

    constructor(owner: Any?, model: Any?, sink: Any?, caseId: Int) {
        this.caseId = caseId
        this.owner = owner
        this.model = model
        this.sink = sink
    }

    /**
     * Sets caseId 4, which no branch matches, so emits fall through to the undispatched call with
     * the thread context state and a collect wrapper around downstream.
     */
    constructor(downstream: FlowCollector<Any?>, context: CallContext) {
        caseId = 4
        owner = context
        this.model = ThreadContexts.threadContextState(context)
        this.sink = CollectLambda(downstream, null)
    }

    private suspend fun emitLike(value: Any?) {
        when (caseId) {
            0 -> {
                val state = value as WallpaperState? ?: return
                (owner as ThemeSettingBinding).writeValue(state.wallpaperSource)
                // System and lock wallpaper sources store lockIndex in model; every other source
                // stores index in sink.
                if (state.wallpaperSource != ColorSource2.SYS_WALLPAPER &&
                    state.wallpaperSource != ColorSource2.LOCK_WALLPAPER
                ) {
                    (sink as ThemeSettingBinding).writeValue(state.index)
                } else {
                    (model as ThemeSettingBinding).writeValue(state.lockIndex)
                }
                return
            }
            1 -> {
                // A null index or an empty custom colour list is ignored, and nothing is written.
                val index = value as Int?
                if (index != null && (model as OnboardingSharedViewModel).customColors.value.isNotEmpty()) {
                    (sink as ReceiveSelectClause).submit(model.findOrCreateCustom(index))
                    (owner as ThemeSettingBinding).writeValue(index)
                }
                return
            }
            2 -> {
                val delta = (value as Number).toFloat()
                val navigator = owner as ColorNavigator
                val offsetState = navigator.offset
                val target = (model as DragTracker).baseOffset() + delta
                offsetState.update(target)
                if ((model as DragTracker).hasMoved() && !((sink as FlagState).value as Boolean)) {
                    (sink as FlagState).set(true)
                }
                val current = owner as ColorNavigator
                // The offset is converted to an anchor index, and the selection moves to that
                // anchor's position.
                val anchorPosition = current.anchors[CoroutineUtils.toIndex((current.offset.value as Number).toFloat())].position
                current.selection.moveTo(FloatMath(anchorPosition))
                return
            }
            3 -> {
                val key = (owner as DistinctFlow).keySelector(value)
                val previous = (model as ValueRef).element
                // The first value passes because previous still holds NO_VALUE; later values pass
                // only when their key is not equivalent to the stored key, which is then replaced.
                if (previous === RangeMath.NO_VALUE || !((owner as DistinctFlow).areEquivalent(previous, key) as Boolean)) {
                    (model as ValueRef).element = key
                    (sink as FlowCollector<Any?>).emit(value)
                }
                return
            }
        }

        ComposeRuntimeKt.runUndispatched(owner as CallContext, value, model, sink as suspend (Any?) -> Any?)
    }

    override suspend fun emit(value: Any?) {
        emitLike(value)
    }
}
