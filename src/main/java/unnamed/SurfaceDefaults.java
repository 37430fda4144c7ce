package unnamed;

import androidx.compose.ui.geometry.Offset;

public abstract class SurfaceDefaults {
    /**
     * NaN in both dimensions marks a size as unspecified.
     */
    public static final SizeValue UNSPECIFIED_SIZE = new SizeValue(Float.NaN, Float.NaN);
    public static final BinaryPair DEFAULT_COLORS;
    public static final long SHADOW_OFFSET;
    public static final FiniteSpec DEFAULT_SHADOW;

    static {
        LayoutPhase surface = LayoutPhase.SURFACE;
        LayoutPhase onSurface = LayoutPhase.ON_SURFACE;
        BinaryPair colorSource = ColorSource.INSTANCE;
        DEFAULT_COLORS = new BinaryPair(surface, onSurface);
        // A tiny nonzero offset, 0.01 in each direction.
        SHADOW_OFFSET = ValueFactory.sizeOf(0.01f, 0.01f);
        // The second argument to the spec is 3.
        DEFAULT_SHADOW = new FiniteSpec(ValueOffset.box(SHADOW_OFFSET), 3);
    }
}
