/*
 * Holds two shared ColorScheme instances, one built on the D50 white point and one on D65, both
 * created once when the class loads.
 */
package unnamed;

public final class DefaultPresets {
    public static final DefaultPresets INSTANCE = new DefaultPresets();
    public static final ColorScheme darkScheme;
    public static final ColorScheme lightScheme;

    static {
        darkScheme = new ColorScheme(WhitePoints.D50);
        lightScheme = new ColorScheme(WhitePoints.D65);
    }
}
