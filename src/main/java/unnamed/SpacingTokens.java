package unnamed;

/**
 * Shape constants built from sizes 4 to 28. NONE uses the default shape and ROUNDED uses the
 * shared rounded corners.
 */
public final class SpacingTokens {
    public static final SpacingTokens INSTANCE = new SpacingTokens();
    public static final ShapeAppearance LARGE_SPACING = ShapeDefaults.fromSize(28.0f);
    public static final ShapeAppearance MEDIUM_SMALL_SPACING = ShapeDefaults.fromSize(12.0f);
    public static final ShapeAppearance MEDIUM_SPACING = ShapeDefaults.fromSize(16.0f);
    public static final OutlineShape ROUNDED_SHAPE = ComposableFunctions.ROUNDED_CORNERS;
    public static final ShapeAppearance SMALL_SPACING = ShapeDefaults.fromSize(8.0f);
    public static final ShapeAppearance TINY_SPACING = ShapeDefaults.fromSize(4.0f);
    public static final ShapeAppearance NONE_SPACING = ShapeDefaults.defaultShape;
}
