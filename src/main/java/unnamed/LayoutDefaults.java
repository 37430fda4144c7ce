package unnamed;

/**
 * Shared layout constants; NO_VALUE is always null.
 */
public abstract class LayoutDefaults {
    public static final float DEFAULT_SPACING = 4.0f;
    public static final LayoutDefaults NO_VALUE = null;

    /** The layout params of a content view an activity's setContent adds (wrap content). */
    public static final android.view.ViewGroup.LayoutParams CONTENT_PARAMS = new android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

}
