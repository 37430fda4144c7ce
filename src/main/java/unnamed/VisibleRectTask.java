/*
 * Coroutine body run once per pan or zoom: invoke builds a fresh instance for each start, and
 * invokeSuspend runs as a two-state machine keyed on label.
 */
package unnamed;

import android.graphics.Rect;

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerFragment;

import kotlin.jvm.functions.Function2;

/**
 * The live quantizer's step after a pan or zoom (DispatchRunnable4 kind 6): hands the wallpaper
 * view's visible area to the view model's region flow (QuantizerRectCoroutine), suspending until
 * the flow has taken it.
 */
public final class VisibleRectTask extends SuspendLambdaBase implements Function2 {
    public final QuantizerFragment fragment;
    public final Rect rect;
    public int label;

    public VisibleRectTask(QuantizerFragment fragment, Rect rect, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.rect = rect;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new VisibleRectTask(fragment, rect, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored; a new instance keeps each start's label apart from those
        // of earlier runs.
        return new VisibleRectTask(fragment, rect, Continuation2.of(completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered on resumption is rethrown here, before label is read.
        CoroutineUtils.throwOnFailure(result);
        if (this.label != 0) {
            return kotlin.Unit.INSTANCE;
        }
        // Label 1 is set before the call, so that if it suspends, the resumption lands in the
        // branch above and simply returns Unit.
        this.label = 1;
        Object emitted = QuantizerRectCoroutineKt.QuantizerRectCoroutine(this.fragment, this.rect, this);
        // The suspension marker is passed up so the caller knows to wait; any other result means
        // the step finished at once.
        return emitted == SuspendMarker.COROUTINE_SUSPENDED ? emitted : kotlin.Unit.INSTANCE;
    }
}
