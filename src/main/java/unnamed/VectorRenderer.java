/*
 * Owns a group tree whose root listener feeds invalidate, so any edit to the tree sets isDirty and
 * forwards to the callback. draw paints the tree and clears the flag.
 */
package unnamed;

import android.graphics.Paint;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import kotlin.jvm.functions.Function0;

/**
 * Draws a vector image's tree (root) in its viewport with an alpha and a colour filter; a change
 * of the tree or viewport marks it dirty and calls invalidateCallback.
 */
public final class VectorRenderer {
    public final VectorGroup root = new VectorGroup();
    public float viewportWidth;
    public float viewportHeight;
    public boolean isDirty = true;
    public Function0 invalidateCallback;
    /** The colour filter the image asks for itself (ColorFilterHolder, or null). */
    public final MutableStateHolder intrinsicColorFilter = ComposableFunctions.mutableStateOf(null);

    public VectorRenderer() {
        this.root.invalidateListener = () -> {
            invalidate();
            return kotlin.Unit.INSTANCE;
        };
    }

    public final void invalidate() {
        this.isDirty = true;
        Function0 callback = this.invalidateCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Draws the tree on a layer with the alpha and colour filter applied. */
    public final void draw(DrawingScope drawScope, float alpha, ColorFilterHolder colorFilter) {
        android.graphics.Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
        Paint paint = new Paint();
        // Alpha is scaled to the Paint range of 0 to 255 and rounded, so 0.5 gives 128.
        paint.setAlpha(Math.round(alpha * 255.0f));
        paint.setColorFilter(colorFilter != null ? colorFilter.colorFilter : null);
        // A layer with null bounds covers the current clip. Alpha and filter apply when the layer
        // is restored, so overlapping children fade together instead of each fading separately.
        int saved = canvas.saveLayer(null, paint);
        this.root.draw(drawScope);
        canvas.restoreToCount(saved);
        // The flag is cleared only after a full draw; a change that arrives later sets it again.
        this.isDirty = false;
    }
}
