/*
 * Turns depth (Z) drawing on or off for a Canvas through a shared singleton, calling enableZ or
 * disableZ.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasZHelper {
    public static final CanvasZHelper INSTANCE = new CanvasZHelper();

    public final void setZEnabled(Canvas canvas, boolean z) {
        if (z) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
