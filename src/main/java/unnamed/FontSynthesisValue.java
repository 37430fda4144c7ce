/*
 * Equality and hashing go by the int alone, so two instances with the same value are
 * interchangeable as map keys.
 */
package unnamed;

/**
 * Which font styles the platform may fake when the font family lacks them (Compose's
 * FontSynthesis): 0 None, 1 All, 2 Weight only, 3 Style only.
 */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof FontSynthesisValue) && this.value == ((FontSynthesisValue) obj).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        switch (this.value) {
            case 0:
                return "None";
            case 1:
                return "All";
            case 2:
                return "Weight";
            case 3:
                return "Style";
            default:
                // Any value outside 0 to 3 prints as "Invalid"; new
                // FontSynthesisValue(5).toString() is one such case.
                return "Invalid";
        }
    }
}
