/*
 * A font-family delegate whose string form is FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends BaseDelegate {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
