/*
 * Continuation for QuantizerViewModel.loadWallpaper that keeps its local values across suspension
 * points.
 */
package unnamed;

import android.graphics.Rect;

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel;

public final class QuantizerContinuation extends AbstractContinuation {
    public Rect bounds;
    public RefreshMutex palette;
    public Object tag;
    public int label;
    public Object result;
    public final QuantizerViewModel this_with;

    public QuantizerContinuation(QuantizerViewModel quantizerViewModel, Continuation2 flowSlotKt) {
        super(flowSlotKt);
        this.this_with = quantizerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so loadWallpaper knows it is resuming this continuation
        // rather than starting fresh. It then re-enters loadWallpaper with the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.this_with.loadWallpaper(null, this);
    }
}
