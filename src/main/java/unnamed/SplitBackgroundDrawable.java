/*
 * A Drawable that paints an ActionBarContainer's own backgrounds, chosen by the container's split
 * and stacked flags at each draw. Alpha and colour filter calls have no effect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class SplitBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;
    public SplitBackgroundDrawable(ActionBarContainer container) {
        this.container = container; }
    
    @Override
    public final void draw(Canvas canvas) {
        // Split mode uses only the split background; the normal and stacked backgrounds are not
        // drawn.
        if (container.mIsSplit) {
            // Split mode
            Drawable drawable = container.mSplitBackground;
            if (drawable != null) drawable.draw(canvas);
        } else {
            // Not split mode
            Drawable drawable = container.mBackground;
            if (drawable != null) drawable.draw(canvas);
            drawable = container.mStackedBackground;
            // The stacked background is drawn after the normal one, so it sits on top, and only
            // while the container is stacked.
            if (drawable != null && container.mIsStacked) drawable.draw(canvas);
        }
    }
    
    @Override
    public final int getOpacity() { return 0; }
    
    @Override
    public final void getOutline(Outline outline) {
        // The outline comes from the split background or the normal one; the stacked background
        // never contributes.
        if (container.mIsSplit) {
            // Split mode
            if (container.mSplitBackground != null) container.mSplitBackground.getOutline(outline);
        } else {
            // Not split mode
            if (container.mBackground != null) container.mBackground.getOutline(outline);
        }
    }
    @Override
    public final void setAlpha(int alpha) {}
    @Override
    public final void setColorFilter(ColorFilter colorFilter) {}
}
