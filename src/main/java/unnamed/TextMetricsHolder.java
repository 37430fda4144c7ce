/*
 * Creates three Lazy values from workers over the same text and paint; only the layout worker gets
 * width, and the bounds worker also gets this holder.
 */
package unnamed;

import android.text.TextPaint;

import kotlin.Lazy;

public final class TextMetricsHolder {
    public final Lazy layoutCache;
    public final Lazy widthCache;
    public final Lazy boundsCache;

    public TextMetricsHolder(CharSequence text, TextPaint paint, int width) {
        this.layoutCache = ColorComposerKt.lazy(new LayoutWorker(width, text, paint));
        this.widthCache = ColorComposerKt.lazy(new WidthWorker(text, paint, 11));
        this.boundsCache = ColorComposerKt.lazy(new MultiCaseAction(this, text, paint, 4));
    }
}
