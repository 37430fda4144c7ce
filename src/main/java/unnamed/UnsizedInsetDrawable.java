/*
 * InsetDrawable around another drawable that reports no padding and a minimum width and height of
 * -1, whatever the wrapped drawable says.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class UnsizedInsetDrawable extends InsetDrawable {

    public UnsizedInsetDrawable(Drawable original, int leftScale, int topScale, int rightScale, int bottomScale) {
        super(original, leftScale, topScale, rightScale, bottomScale);
    }

    @Override
    public final boolean getPadding(Rect padding) {
        // Returning false tells callers there is no padding, and the Rect is left unchanged.
        return false;
    }

    @Override
    public final int getMinimumWidth() {
        // Replaces the inset-adjusted minimum width of the wrapped drawable with -1.
        return -1;
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }
}
