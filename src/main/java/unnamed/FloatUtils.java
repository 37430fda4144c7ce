/*
 * The static methods work on raw floats, so callers need no box, and the instance methods apply
 * the same rules to value. equals, hashCode and compareTo all follow Float's bit-level ordering,
 * so they agree with each other.
 */
package unnamed;

/**
 * A boxed Dp (androidx.compose.ui.unit.Dp, a Kotlin value class over a float, which Java cannot
 * box): the value, and the static forms of Dp's equals and toString.
 */
public final class FloatUtils implements Comparable {
    public final float value;

    public FloatUtils(float value) {
        this.value = value;
    }

    /** Dp equality: by {@link Float#compare}, so NaN equals NaN (Dp.Unspecified). */
    public static final boolean areEqual(float a, float b) {
        // Float.compare also tells 0.0 from -0.0, so areEqual(0f, -0f) is false.
        return Float.compare(a, b) == 0;
    }

    public static final boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Dp's toString: "Dp.Unspecified" for NaN, else the value followed by ".dp". */
    public static final String asString(float value) {
        // asString(16f) gives "16.0.dp", and asString(Float.NaN) gives "Dp.Unspecified".
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    public static final String format(float value) {
        return asString(value);
    }

    @Override
    public final int compareTo(Object other) {
        // Throws ClassCastException when other is not a FloatUtils, and NullPointerException when
        // it is null.
        return Float.compare(this.value, ((FloatUtils) other).value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FloatUtils && Float.compare(this.value, ((FloatUtils) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return asString(this.value);
    }
}
