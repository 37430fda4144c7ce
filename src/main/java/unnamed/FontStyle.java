/*
 * Wraps an int style code compared by value; 0 prints as "Normal", 1 as "Italic" and any other
 * value as "Invalid".
 */
package unnamed;

public final class FontStyle {
    public final int value;

    public FontStyle(int i) {
        this.value = i;
    }

    public static String styleName(int i) {
        if (i == 0) {
            return "Normal";
        }
        return i == 1 ? "Italic" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        int i = this.value;
        // Equal only to another FontStyle with the same code; hashCode agrees with this.
        return (obj instanceof FontStyle) && i == ((FontStyle) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return styleName(this.value);
    }
}
