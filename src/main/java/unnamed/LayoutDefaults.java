package unnamed;

/**
 * Shared layout constants; NO_VALUE is always null.
 */
public abstract class LayoutDefaults {
    public static final float DEFAULT_SPACING = 4.0f;
    public static final LayoutDefaults NO_VALUE = null;

}
