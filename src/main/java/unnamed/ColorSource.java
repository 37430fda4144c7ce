/*
 * Abstract color provider exposing indexed colors, a palette, a variant, and dark and Monet flags.
 */
package unnamed;

public abstract class ColorSource {
    public abstract int getColor(int i);

    public abstract Object getPalette();

    public abstract int getVariant();

    public abstract boolean isDark();

    public abstract boolean isMonet();
}
