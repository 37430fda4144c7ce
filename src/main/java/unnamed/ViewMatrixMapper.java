/*
 * Maps points from a view's local coordinates into its window coordinates, reusing one matrix and
 * one location array on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixMapper implements WindowMatrixCalculator {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void mapPoints(View view, float[] points) {
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        // Walks up to the topmost ancestor that is a View; its screen and window positions give
        // the offset between the two coordinate spaces.
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        int windowX = location[0];
        int windowY = location[1];
        // transformMatrixToGlobal yields screen coordinates, so shifting by window minus screen
        // position converts them to window coordinates; for example, screen 100,200 and window
        // 0,50 shift by -100,-150.
        matrix.postTranslate(windowX - screenX, windowY - screenY);
        CornerSizes2.setFrom(points, matrix);
    }
}
