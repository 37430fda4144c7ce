/*
 * Holds one static Canvas instance for reuse by any caller.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {

    // Shared scratch canvas
    public static final Canvas scratchCanvas = new Canvas();

}
