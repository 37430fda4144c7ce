package unnamed;

/**
 * Wraps an int fill rule. Equality and hash go by the raw value alone, and toString names 0 as
 * NonZero, 1 as EvenOdd and any other value as Unknown.
 */
public final class FillType {
    public final int rawValue;

    @Override
    public final boolean equals(Object other) {
        return (other instanceof FillType) && this.rawValue == ((FillType) other).rawValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        if (this.rawValue == 0) {
            return "NonZero";
        }
        if (this.rawValue == 1) {
            return "EvenOdd";
        }
        return "Unknown";
    }

    public FillType(int rawValue) {
        this.rawValue = rawValue;
    }
}
