/*
 * Fixed layout sizes assigned once in the static initializer: ICON_SIZE is copied from Providers,
 * while the sheet radius and the four spacing values are literals.
 */
package unnamed;


public final class LayoutDimens {
    public static final LayoutDimens INSTANCE = new LayoutDimens();
    public static final float ICON_SIZE;
    public static final float SHEET_RADIUS;
    public static final int SPACING_LARGE;
    public static final int SPACING_MEDIUM;
    public static final int SPACING_SMALL;
    public static final int SPACING_XLARGE;

    static {
        Providers providers = Providers.INSTANCE;
        float defaultSize = Providers.DEFAULT_SIZE;
        // The cast narrows the double literal to exactly 64.0f.
        SHEET_RADIUS = (float) 64.0d;
        SPACING_LARGE = 14;
        SPACING_MEDIUM = 13;
        SPACING_SMALL = 14;
        ICON_SIZE = Providers.ICON_SIZE;
        SPACING_XLARGE = 15;
    }
}
