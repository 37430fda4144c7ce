/*
 * Holds shared Compose shapes, set once when the class loads: a pill shape whose four corners are
 * each at 50 percent, a rectangle default for surfaces, and a factory for rounded shapes with the
 * same fixed size on all four corners.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeDefaults {
    public static final RoundedCornerShape defaultShape;
    /** A surface's shape when its caller gives none (Material 3's Surface: RectangleShape). */
    public static final Shape DEFAULT_SHAPE = RectangleShapeKt.getRectangleShape();

    static {
        // An Int CornerSize is a percentage of the shape's smaller side, so 50 makes the short
        // ends fully round.
        CornerSize percentCornerSize = CornerSizeKt.CornerSize(50);
        defaultShape = new RoundedCornerShape(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    public static final RoundedCornerShape fromSize(float f) {
        CornerSize fixedSize;
        fixedSize = CornerSizes2.fixedSize(f);
        return new RoundedCornerShape(fixedSize, fixedSize, fixedSize, fixedSize);
    }
}
