/*
 * Function0 so the measurement can be deferred: nothing is measured until invoke runs, and each
 * call to invoke measures again.
 */
package unnamed;

import android.text.TextPaint;

import androidx.compose.ui.text.android.LayoutIntrinsicsKt;
import kotlin.jvm.functions.Function0;

/**
 * The lazily measured minimum intrinsic width of a text (TextMetricsHolder's widthCache): the
 * width of its widest word, as Compose's LayoutIntrinsics measures it.
 */
public final class WidthWorker extends TaggedValue implements Function0 {
    public final int kind;
    public final Object text;
    public final Object paint;

    public WidthWorker(Object text, Object paint, int kind) {
        super(0);
        this.kind = kind;
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final Object invoke() {
        // text must be a CharSequence and paint a TextPaint, otherwise the cast fails here rather
        // than at construction; the float result comes back boxed.
        return LayoutIntrinsicsKt.minIntrinsicWidth((CharSequence) this.text, (TextPaint) this.paint);
    }
}
