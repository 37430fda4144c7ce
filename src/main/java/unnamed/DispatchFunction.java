/*
 * One-argument callback whose behaviour is picked by kind, with target and the argument cast to
 * whatever types that branch expects. The branches read a packed value from a registry, convert a
 * four-component animation vector to a Color, choose enter and exit animation specs, and record
 * values or forward events. Others consume scroll deltas with clamping or lazy-list prefetching,
 * compute a stretch offset, move focus, build disposable-effect results and fail a pending
 * continuation. invoke is the entry point. createFocusResult, onEvent, transitionState and
 * scrollBy switch on kind again, so they act as intended only for the kinds that invoke routes to
 * them.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.layout.Remeasurement;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class DispatchFunction extends TaggedValue implements EventChannel {
    /**
     * Fixed at construction; kinds with no case of their own, such as 8 to 11, 15, 16, 19, 24 and
     * 25, fall to the default branch, which treats the argument as a Throwable.
     */
    public final int kind;
    /**
     * Receiver of the branch's work; its real type depends on kind and is cast at each use, so a
     * mismatched kind and target fail with ClassCastException.
     */
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A missing key, or an entry whose value is null, yields a PackedValue holding 0.
                ValueEntry entry = (ValueEntry) ((ValueRegistry) this.target).entries.get(obj);
                PackedValue packedValue = null;
                if (entry != null) {
                    packedValue = (PackedValue) entry.getValue();
                }
                long packed = packedValue == null ? 0L : packedValue.packed;
                return new PackedValue(packed);
            }
            case 1: {
                // Compose's own Color/AnimationVector4D converter for the target colour space does the
                // Lab-style decoding (cubes, matrix, clamping) and the conversion.
                return ((TwoWayConverter) ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke((ColorSpace) this.target))
                    .getConvertFromVector().invoke((AnimationVector4D) obj);
            }
            case 2:
                // Kinds 2 and 3 share transitionState, which branches on kind again: 2 uses stored
                // enter and exit specs, and 3 uses the snap spec.
                return transitionState((Transition.Segment) obj);
            case 3:
                return transitionState((Transition.Segment) obj);
            case 4: {
                FlagHolder holder = (FlagHolder) obj;
                ModeOwner owner = (ModeOwner) this.target;
                // The holder is set to true unless the current mode's code is 1.
                boolean isNotPreview = ((ModeInfo) ((ModeOwnerImpl) owner).modeState.getValue()).code != 1;
                holder.value = isNotPreview;
                return Unit.INSTANCE;
            }
            case 5: {
                onEvent(obj);
                return Unit.INSTANCE;
            }
            case 6:
                // Kinds 6, 12 and 18 share scrollBy; kind 18 lands in its default branch, which
                // clamps against an offset state.
                return scrollBy(((Number) obj).floatValue());
            case 7: {
                Object it = obj;
                ((ResultHolder) this.target).latest = it;
                return Unit.INSTANCE;
            }
            case 12:
                return scrollBy(((Number) obj).floatValue());
            case 13: {
                // Index of the first element equal to obj, or -1
                IndexedSource source = (IndexedSource) this.target;
                ElementAccessor accessor = new ElementAccessor(source, 1);
                int count = ((SizedSource) source).count();
                // Linear scan by position; for example, searching [a, b, a] for a returns 0, and
                // searching it for c runs to count and returns -1.
                int index = 0;
                while (true) {
                    if (index < count) {
                        if (!CoroutineUtils.areEqual(accessor.apply(index), obj)) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    return index;
                }
            }
            case 14:
            case 17: {
                // Kinds 14, 17 and 27 each wrap their target in a FocusResultNode; kind 27 reaches
                // the default branch of createFocusResult.
                return createFocusResult((DisposableEffectScope) obj);
            }
            case 18:
                return scrollBy(((Number) obj).floatValue());
            case 20: {
                UnitConverter converter = (UnitConverter) obj;
                WidthState widthHolder = (WidthState) this.target;
                // The width held in state is passed through roundToInt and packed with 0 as the
                // second component.
                float floatVal = ((Number) widthHolder.widthState.getValue()).floatValue();
                int widthPx = CoroutineUtils.roundToInt(floatVal);
                return PackedSize.box(SizePacking.pack(widthPx, 0));
            }
            case 21: {
                float floatValue = ((Number) obj).floatValue();
                // rawOffset accumulates every delta with no limit; the visible offset is that
                // total clamped to [minOffset, maxOffset], plus a stretch term derived from how
                // far the total overshoots.
                float rawOffset = ((Number) ((StretchState) this.target).rawOffsetState.getValue()).floatValue() + floatValue;
                StretchState stretchState = (StretchState) this.target;
                float clamped = ColorComposerKt.clamp(rawOffset, stretchState.minOffset, stretchState.maxOffset);
                // overflow is zero inside the range, negative below minOffset and positive above
                // maxOffset; for example, min 0, max 100 and raw 120 give clamped 100 and overflow
                // 20.
                float overflow = rawOffset - clamped;

                StretchParams stretchParams = (StretchParams) ((StretchState) this.target).paramsState.getValue();
                float stretchAmount = 0.0f;
                if (stretchParams != null) {
                    // The limit is chosen by the sign of the overshoot; a zero limit or missing
                    // params leaves the stretch at 0, which also keeps scale / max from dividing
                    // by zero.
                    float max = (overflow < 0.0f) ? stretchParams.negativeLimit : stretchParams.positiveLimit;
                    if (!(max == 0.0f)) {
                        // The overshoot is divided by scale, capped to [-1, 1] and eased with a
                        // quarter sine; with scale 40, positiveLimit 10 and overflow 20, fraction
                        // is 0.5 and the stretch is 40 / 10 × sin(π/4) ≈ 2.83.
                        float fraction = ColorComposerKt.clamp(overflow / stretchParams.scale, -1.0f, 1.0f);
                        stretchAmount = stretchParams.scale / max * (float) Math.sin(fraction * 3.1415927f / 2);
                    }
                }

                ((StretchState) this.target).offsetState.set(clamped + stretchAmount);
                ((StretchState) this.target).overflowState.set(overflow);
                ((StretchState) this.target).rawOffsetState.set(rawOffset);
                return Unit.INSTANCE;
            }
            case 22: {
                ChangeRecorder recorder = (ChangeRecorder) this.target;
                // Values that arrive after disposal are dropped; the add itself is done while
                // holding recorder.lock.
                if (!recorder.disposed) {
                    synchronized (recorder.lock) {
                        recorder.pending.add(obj);
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                FocusNode moveFocusTarget = (FocusNode) obj;
                Boolean result;
                // Landing back on the target node means focus did not move, which is reported as
                // false; any other node must have a parent, otherwise the move reached the root
                // and this throws.
                if (CoroutineUtils.areEqual(moveFocusTarget, (FocusNode) this.target)) {
                    result = Boolean.FALSE;
                } else {
                    if (moveFocusTarget.parent == null) {
                        throw new IllegalStateException("Move focus landed at the root.");
                    }
                    moveFocusTarget.requestFocus();
                    result = Boolean.TRUE;
                }
                return result;
            }
            case 26: {
                onEvent(obj);
                return Unit.INSTANCE;
            }
            case 27: {
                return createFocusResult((DisposableEffectScope) obj);
            }
            default: {
                // The argument is the failure cause: a waiting continuation is resumed with it as
                // a failed Result and then cleared, so a later call finds nothing to resume.
                Throwable th = (Throwable) obj;

                PendingCall pendingCall = (PendingCall) this.target;
                CancellableContinuation continuation = pendingCall.continuation;
                if (continuation != null) {
                    continuation.resumeWith(kotlin.ResultKt.createFailure(th));
                }
                pendingCall.continuation = null;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Wraps target in a FocusResultNode whose second argument records the source: 0 for kind 14, 2
     * for kind 17 and 4 for every other kind.
     */
    public final DisposableEffectResult createFocusResult(DisposableEffectScope holder) {
        switch (this.kind) {
            case 14: {
                FocusOwnerState ownerState = (FocusOwnerState) this.target;
                return new FocusResultNode(ownerState, 0);
            }
            case 17: {
                FocusGroup group = (FocusGroup) this.target;
                return new FocusResultNode(group, 2);
            }
            default: {
                androidx.compose.runtime.Composition delegate = (androidx.compose.runtime.Composition) this.target;
                return new FocusResultNode(delegate, 4);
            }
        }
    }

    /**
     * Kind 5 offers Unit to a channel sender and ignores the event itself; every other kind, which
     * is 26 from invoke, passes the event downstream through tryEmit.
     */
    public final void onEvent(Object event) {
        switch (this.kind) {
            case 5:
                ((ChannelSender) this.target).offer(Unit.INSTANCE);
                return;
            default:
                ((EventRelay) this.target).downstream.tryEmit(event);
                return;
        }
    }

    /**
     * Picks the animation spec for one segment of an enter/exit transition: PreEnter to Visible is
     * the enter segment, and Visible to PostExit is the exit segment.
     */
    public final AnimationSpec transitionState(Transition.Segment segment) {
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visible = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        switch (this.kind) {
            case 2:
                AnimationSpec spec = null;
                FoldingState folding = (FoldingState) this.target;
                // An enter or exit segment with no stored holder falls back to
                // AnimationDefaults.fallbackSpec, the same spec that any other segment gets.
                if (segment.isTransitioningTo(preEnter, visible)) {
                    SpecHolder enterHolder = (SpecHolder) folding.enterSpecState.getValue();
                    if (enterHolder != null) {
                        spec = enterHolder.spec;
                    }
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    SpecHolder exitHolder = (SpecHolder) folding.exitSpecState.getValue();
                    if (exitHolder != null) {
                        spec = exitHolder.spec;
                    }
                } else {
                    spec = AnimationDefaults.fallbackSpec;
                }
                if (spec == null)
                    spec = AnimationDefaults.fallbackSpec;
                return spec;

            default:
                SnapSpec snapSpec;
                ThrottledSource throttledSource = (ThrottledSource) this.target;
                if (segment.isTransitioningTo(preEnter, visible)) {
                    // Each segment's source value goes through checkValue before returning, and
                    // every path returns the same snap spec.
                    StringBuilders.checkValue(throttledSource.sourceA.getValue());
                    snapSpec = AnimationDefaults.snapSpec;
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    StringBuilders.checkValue(throttledSource.sourceC.getValue());
                    snapSpec = AnimationDefaults.snapSpec;
                } else {
                    snapSpec = AnimationDefaults.snapSpec;
                }
                return snapSpec;
        }
    }

    /**
     * Returns how much of the requested delta was consumed; each kind updates a different scroll
     * state.
     */
    public final Float scrollBy(float f) {
        switch (this.kind) {
            case 6: {
                // Integer scroll position: the fraction carried in accumulator from earlier calls
                // is added to the request before clamping to [0, maxValue].
                float upper = ((ScrollPosition) this.target).value() + f + ((ScrollPosition) this.target).accumulator;
                float clampedUpper = ColorComposerKt.clamp(
                    upper,
                    0.0f,
                    ((Number) ((ScrollPosition) this.target).maxValueState.getValue()).intValue()
                );
                boolean wasClamped = upper != clampedUpper;
                float remainder = clampedUpper - ((ScrollPosition) this.target).value();
                // Only a whole step is applied and the leftover fraction is carried to the next
                // call; for example, value 10, accumulator 0, f 3 and max 12 give upper 13,
                // clamped 12, step 2, new value 12, and a return of 2.
                int step = CoroutineUtils.roundToInt(remainder);
                int newValue = ((ScrollPosition) this.target).value() + step;
                ((ScrollPosition) this.target).valueState.set(newValue);
                ((ScrollPosition) this.target).accumulator = remainder - step;
                // When nothing was clamped, the full request counts as consumed even though part
                // of it waits in accumulator; when clamped, only the distance to the edge is
                // returned.
                float result = wasClamped ? remainder : f;
                return result;
            }
            case 12: {
                LazyScrollState scrollState = (LazyScrollState) this.target;
                // The delta is negated on entry and negated again on return, so the caller sees
                // consumption in its own sign.
                float delta = -f;
                // Scrolling toward an end that cannot move any further consumes nothing.
                if ((delta < 0.0f && !scrollState.canScrollForward) ||
                        (delta > 0.0f && !scrollState.canScrollBackward)) {
                    delta = 0.0f;
                } else {
                    // Any pending scroll left from an earlier call must already be within half a
                    // pixel; otherwise this throws IllegalStateException carrying the value.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        throw new IllegalStateException(StringBuilders.builder("entered drag with non-zero pending scroll: ").append(scrollState.pendingScroll).toString());
                    }
                    scrollState.pendingScroll += delta;
                    // Once more than half a pixel is pending, the layout is remeasured
                    // immediately; forceRemeasure may change pendingScroll, and the drop from
                    // pendingBefore is taken as the distance scrolled, whose sign sets the
                    // prefetch direction.
                    if (Math.abs(scrollState.pendingScroll) > 0.5f) {
                        float pendingBefore = scrollState.pendingScroll;
                        Remeasurement remeasurement = scrollState.getRemeasurement();
                        if (remeasurement != null) {
                            remeasurement.forceRemeasure();
                        }
                        if (scrollState.prefetchingEnabled) {
                            float scrollDelta = pendingBefore - scrollState.pendingScroll;
                            if (scrollState.prefetchingEnabled) {
                                LazyListLayoutInfo layoutInfo = scrollState.getLayoutInfo();
                                if (!layoutInfo.getVisibleItemsInfo().isEmpty()) {
                                    // A negative scrolled distance prefetches the item after the
                                    // last visible one, otherwise the item before the first; for
                                    // example, visible items 4 to 9 give 10 or 3.
                                    boolean direction = scrollDelta < 0.0f;
                                    int newIndex;
                                    if (direction) {
                                        newIndex = ((LazyListItemInfo) JoinUtils.last(layoutInfo.getVisibleItemsInfo())).getIndex() + 1;
                                    } else {
                                        newIndex = ((LazyListItemInfo) JoinUtils.first(layoutInfo.getVisibleItemsInfo())).getIndex() - 1;
                                    }
                                    // Only an index inside [0, totalItemsCount) that differs from
                                    // the last request is queued, and a change of direction
                                    // cancels the previous request first.
                                    if (newIndex != scrollState.prefetchIndex && newIndex >= 0 && newIndex < layoutInfo.getTotalItemsCount()) {
                                        if (scrollState.prefetchForward != direction) {
                                            Cancellable previousHandle = scrollState.prefetchHandle;
                                            if (previousHandle != null) {
                                                previousHandle.cancel();
                                            }
                                        }
                                        scrollState.prefetchForward = direction;
                                        scrollState.prefetchIndex = newIndex;
                                        PrefetchState prefetchState = scrollState.prefetchState;
                                        long constraints = ((LayoutConstraints) scrollState.constraintsState.getValue()).packed;
                                        PrefetchExecutor executor = (PrefetchExecutor) ((State) prefetchState.executorState).getValue();
                                        Cancellable handle;
                                        if (executor != null) {
                                            PrefetchRunner runner = (PrefetchRunner) executor;
                                            handle = new PrefetchRequest(newIndex, constraints);
                                            runner.queue.add(handle);
                                            // While scheduled is set, further requests join the
                                            // queue without posting the runner again.
                                            if (!runner.scheduled) {
                                                runner.scheduled = true;
                                                runner.host.post(runner);
                                            }
                                        } else {
                                            // Without an executor, the request is replaced by a
                                            // shared empty handle.
                                            handle = DisplayHelper.emptyHandle;
                                        }
                                        scrollState.prefetchHandle = handle;
                                    }
                                }
                            }
                        }
                    }
                    // Whatever remains pending beyond half a pixel after the remeasure is removed
                    // from the consumed delta and reset to zero, so the next call passes the check
                    // above.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        delta -= scrollState.pendingScroll;
                        scrollState.pendingScroll = 0.0f;
                    }
                }
                return -delta;
            }
            default: {
                // Offset-based scroll: the request is cut so the offset stays within [0,
                // maxOffset]; for example, offset 90, max 100 and f 25 consume 10, while offset 5
                // and f -20 consume -5.
                float requested = f;
                ScrollOffsetState offsetState = (ScrollOffsetState) this.target;
                float candidate = offsetState.offset() + requested;
                if (candidate > offsetState.maxOffset()) {
                    requested = offsetState.maxOffset() - offsetState.offset();
                } else if (candidate < 0.0f) {
                    requested = -offsetState.offset();
                }
                ScrollOffsetState target = (ScrollOffsetState) this.target;
                float newOffset = target.offset() + requested;
                target.setOffset(newOffset);
                return requested;
            }
        }
    }
}
