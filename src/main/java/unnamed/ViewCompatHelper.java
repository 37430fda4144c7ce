/*
 * Static pass-throughs that call the View method of the same name and return its result unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.view.Display;
import android.view.View;

public abstract class ViewCompatHelper {
    public static void setLabelFor(View v, int id) {
        v.setLabelFor(id);
    }

    public static void setLayerPaint(View v, Paint paint) {
        v.setLayerPaint(paint);
    }

    /**
     * Resolved direction, LAYOUT_DIRECTION_LTR or LAYOUT_DIRECTION_RTL.
     */
    public static int getLayoutDirection(View v) {
        return v.getLayoutDirection();
    }

    public static void setLayoutDirection(View v, int layoutDirection) {
        v.setLayoutDirection(layoutDirection);
    }

    public static int getPaddingEnd(View v) {
        return v.getPaddingEnd();
    }

    public static int getPaddingStart(View v) {
        return v.getPaddingStart();
    }

    public static boolean isPaddingRelative(View v) {
        return v.isPaddingRelative();
    }

    public static void setPaddingRelative(View v, int start, int top, int end, int bottom) {
        v.setPaddingRelative(start, top, end, bottom);
    }

    /**
     * Gives an id for setId that will not collide with the ids generated at build time for R.id.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }

    public static int getLabelFor(View v) {
        return v.getLabelFor();
    }

    /**
     * Null while the view is not attached to a window.
     */
    public static Display getDisplay(View v) {
        return v.getDisplay();
    }
}
