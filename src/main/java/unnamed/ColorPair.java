/*
 * Immutable pair of two colour ints, with value equality on both fields.
 */
package unnamed;

/**
 * The two seed colours of a theme (WallpaperColorResolver.buildColorPair): primary for the
 * accents, secondary for the neutrals (the primary again unless a neutral source is set).
 */
public final class ColorPair {
    public final int primary;
    public final int secondary;

    public ColorPair(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorPair && ((ColorPair) other).primary == primary && ((ColorPair) other).secondary == secondary;
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 makes the order matter, so (1, 2) hashes to 33 and (2, 1) to 63.
        // Overflow simply wraps.
        return primary * 31 + secondary;
    }

    @Override
    public String toString() {
        return "ColorPair(primary=" + primary + ", secondary=" + secondary + ')';
    }
}
