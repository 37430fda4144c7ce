package unnamed;

import androidx.compose.foundation.shape.PercentCornerSize;

public abstract class ShapeDefaults {
    public static final ShapeAppearance defaultShape;

    static {
        // One 50 percent corner size shared by all four corners; with 50 percent of the shorter
        // side, corners meet and the shape is fully rounded.
        PercentCornerSize percentCornerSize = new PercentCornerSize(50);
        defaultShape = new ShapeAppearance(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    public static final ShapeAppearance fromSize(float f) {
        CornerSize fixedSize;
        // The same fixed corner size is used for all four corners, so fromSize always gives a
        // uniformly rounded shape.
        fixedSize = CornerSizes2.fixedSize(f);
        return new ShapeAppearance(fixedSize, fixedSize, fixedSize, fixedSize);
    }
}
