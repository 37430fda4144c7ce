package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixRenderer {
    /**
     * A shared identity matrix; changing it would affect every user.
     */
    public static final Matrix identityMatrix = new Matrix();

    /**
     * Draws onto the canvas using the given matrix, paints and flags.
     */
    public abstract void draw(Matrix matrix, ShadowPaints paints, int flags, Canvas canvas);
}
