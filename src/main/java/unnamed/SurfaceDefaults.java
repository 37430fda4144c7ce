package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.jvm.functions.Function1;

public abstract class SurfaceDefaults {
    /**
     * NaN in both dimensions marks a size as unspecified.
     */
    public static final AnimationVector2D UNSPECIFIED_SIZE = new AnimationVector2D(Float.NaN, Float.NaN);
    public static final TwoWayConverter DEFAULT_COLORS;
    public static final long SHADOW_OFFSET;
    public static final SpringSpec DEFAULT_SHADOW;

    static {
        // Offset to vector; an unspecified offset maps to the NaN vector instead of failing.
        Function1 surface = offset -> CornerSizes2.isSpecified(ValueOffset.unbox(offset)) ? new AnimationVector2D(ValueOffset.getX(ValueOffset.unbox(offset)), ValueOffset.getY(ValueOffset.unbox(offset))) : UNSPECIFIED_SIZE;
        Function1 onSurface = vector -> ValueOffset.box(OffsetKt.Offset(((AnimationVector2D) vector).getV1(), ((AnimationVector2D) vector).getV2()));
        DEFAULT_COLORS = VectorConvertersKt.TwoWayConverter(surface, onSurface);
        // A tiny nonzero offset, 0.01 in each direction.
        SHADOW_OFFSET = OffsetKt.Offset(0.01f, 0.01f);
        // Default damping (no bounce) and stiffness (medium), with the offset as visibility threshold.
        DEFAULT_SHADOW = new SpringSpec(1.0f, 1500.0f, ValueOffset.box(SHADOW_OFFSET));
    }
}
