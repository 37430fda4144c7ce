/*
 * Immutable pair of float fractions with value equality and a matching hash.
 */
package unnamed;

/**
 * A point picked on a colour panel, as fractions of the panel: horizontal from the left edge,
 * vertical from the bottom edge (both from 0 to 1).
 */
public final class ColorPoint {
    public final float horizontal;
    public final float vertical;

    public ColorPoint(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        // Float.hashCode follows the same rules, so equal points always hash alike.
        return other instanceof ColorPoint && Float.compare(horizontal, ((ColorPoint) other).horizontal) == 0
                && Float.compare(vertical, ((ColorPoint) other).vertical) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(horizontal) * 31 + Float.hashCode(vertical);
    }

    @Override
    public final String toString() {
        return "ColorPoint(horizontal=" + horizontal + ", vertical=" + vertical + ')';
    }
}
