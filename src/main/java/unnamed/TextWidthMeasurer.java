/*
 * Caches a text width measured with a TextPaint that is reconfigured from a TextAppearanceStyle.
 * The view is held weakly and is told when the style changes.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextWidthMeasurer {
    public final TextPaint paint;
    public TextAppearanceStyle style;
    public boolean dirty = true;
    /**
     * Weak so this helper does not keep the view alive; every use checks for null.
     */
    public WeakReference viewRef = new WeakReference(null);
    public float cachedWidth;
    public final ChangeCallback styleCallback = new ChangeCallback(this, 1);

    public TextWidthMeasurer(Jumpable view) {
        this.paint = new TextPaint(1);
        this.viewRef = new WeakReference<>(view);
    }

    public final float measureText(String text) {
        // The cache is not keyed on text: until updateStyle sets dirty again, every call returns
        // the first measured width, whatever string is passed. A null string measures as 0.
        if (!this.dirty) {
            return this.cachedWidth;
        }
        float measuredWidth = text == null ? 0.0F : this.paint.measureText((CharSequence) text, 0, text.length());
        this.cachedWidth = measuredWidth;
        this.dirty = false;
        return measuredWidth;
    }

    public final void updateStyle(TextAppearanceStyle newStyle, Context context) {
        TextAppearanceStyle oldStyle = this.style;
        if (oldStyle != newStyle) {
            this.style = newStyle;
            if (newStyle != null) {
                // Measure state is applied first, then the view's drawable state, then the draw
                // state, and only then is the cached width invalidated.
                newStyle.applyMeasureState(context, this.paint, this.styleCallback);
                Jumpable jumpableView = (Jumpable) this.viewRef.get();
                if (jumpableView != null) {
                    this.paint.drawableState = jumpableView.getState();
                }
                newStyle.applyDrawState(context, this.paint, this.styleCallback);
                this.dirty = true;
            }
            // Runs on any style change, including a change to null, which keeps the old paint
            // settings and the old cached width.
            Jumpable jumpableView = (Jumpable) this.viewRef.get();
            if (jumpableView != null) {
                jumpableView.onTextStyleChange();
                jumpableView.onStateChange(jumpableView.getState());
            }
        }
    }
}
