/*
 * Singleton of shared RoundedCornerShape constants. Five come from ShapeDefaults.fromSize with
 * sizes 4, 8, 12, 16 and 28. The other two are a preset rounded shape and the default shape from
 * ShapeDefaults.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class SpacingTokens {
    public static final SpacingTokens INSTANCE = new SpacingTokens();
    /**
     * Each constant is a RoundedCornerShape, and its number is the size passed to fromSize.
     */
    public static final RoundedCornerShape LARGE_SPACING = ShapeDefaults.fromSize(28.0f);
    public static final RoundedCornerShape MEDIUM_SMALL_SPACING = ShapeDefaults.fromSize(12.0f);
    public static final RoundedCornerShape MEDIUM_SPACING = ShapeDefaults.fromSize(16.0f);
    public static final RoundedCornerShape ROUNDED_SHAPE = ComposableFunctions.ROUNDED_CORNERS;
    public static final RoundedCornerShape SMALL_SPACING = ShapeDefaults.fromSize(8.0f);
    public static final RoundedCornerShape TINY_SPACING = ShapeDefaults.fromSize(4.0f);
    public static final RoundedCornerShape NONE_SPACING = ShapeDefaults.defaultShape;
}
