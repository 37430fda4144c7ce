/*
 * Int-backed alignment value, compared and hashed by its number alone, with readable names for
 * codes 1 to 6.
 */
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = this.value;
        return obj instanceof TextAlignment && i == ((TextAlignment) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        // Code 1 maps to Left, through to code 6 as End, so new TextAlignment(3) prints Center;
        // any other number, including 0 or 7, prints Invalid.
        if (i == 1) {
            return "Left";
        } else if (i == 2) {
            return "Right";
        } else if (i == 3) {
            return "Center";
        } else if (i == 4) {
            return "Justify";
        } else if (i == 5) {
            return "Start";
        } else if (i == 6) {
            return "End";
        }
        return "Invalid";
    }
}
