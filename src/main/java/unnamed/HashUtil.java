/*
 * Every method here computes the same formula, and the thirteen method names share it. The six
 * overloads of each name differ only in how the field is hashed: Integer, Long, Float, Double or
 * Boolean hashCode for primitives, and the object's own hashCode otherwise. The arithmetic is int
 * and wraps on overflow without any error. Each call's result is fed in as the next call's result,
 * so a chain runs field by field, and the factor of the last call decides whether the total ends
 * multiplied.
 */
package unnamed;

import android.view.View;

/**
 * Steps of a data class hashCode: each step adds the hash of one field to the running result and
 * multiplies by the factor (31), as in {@code result = (result + field.hashCode()) * 31}. A null
 * field adds 0. The overloads differ only in the field type.
 */
public abstract class HashUtil {

    /**
     * combineHash(3, 0, 31): Integer.hashCode(3) is 3, so the result is (0 + 3) * 31 = 93.
     */
    public static final int combineHash(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    /**
     * Long.hashCode folds the high 32 bits into the low ones with XOR, so 5L hashes to 5 and 1L <<
     * 32 hashes to 1.
     */
    public static final int combineHash(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    /**
     * Float.hashCode is the float's bit pattern, so 0f gives 0 but -0f gives Integer.MIN_VALUE.
     */
    public static final int combineHash(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /**
     * Double.hashCode XORs the two halves of the bit pattern. 1.0 has bits 0x3FF0000000000000, so
     * it hashes to 0x3FF00000.
     */
    public static final int combineHash(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    /**
     * true adds 1231 and false adds 1237, so combineHash(true, 0, 31) = 1231 * 31 = 38161.
     */
    public static final int combineHash(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /**
     * Null adds 0. Chaining on from the int example above, combineHash(null, 93, 31) = 93 * 31 =
     * 2883.
     */
    public static final int combineHash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Gives the same result as combineHash for the same arguments, and the mixString overloads
     * below mirror combineHash's six one for one.
     */
    public static final int mixString(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int mixString(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int mixString(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int mixString(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int mixString(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /**
     * A large running result wraps. mixString(Integer.MAX_VALUE, 1, 31) computes 1 +
     * Integer.MAX_VALUE, which wraps to Integer.MIN_VALUE, and times 31 it stays
     * Integer.MIN_VALUE.
     */
    public static final int mixString(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * With factor 1 the call only adds: mixInt(7, 10, 1) = 17.
     */
    public static final int mixInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int mixInt(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int mixInt(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int mixInt(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int mixInt(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static final int mixInt(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static final int mixLong(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    /**
     * -1L has every bit set, so its halves cancel and it hashes to 0. mixLong(-1L, 5, 31) = 5 * 31
     * = 155.
     */
    public static final int mixLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int mixLong(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int mixLong(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int mixLong(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static final int mixLong(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static final int mixFloat(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int mixFloat(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    /**
     * 1f has the bits 0x3F800000, so mixFloat(1f, 0, 31) is 0x3F800000 * 31, which wraps to
     * 0xB0800000, that is -1333788672.
     */
    public static final int mixFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int mixFloat(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int mixFloat(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static final int mixFloat(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * The overload is chosen at compile time from the argument's static type. A boxed Integer
     * passed as Object goes to the Object overload, whose Integer.hashCode gives the same result.
     */
    public static final int combine(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int combine(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int combine(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int combine(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int combine(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /**
     * An array argument adds its identity hash, not a hash of its contents.
     */
    public static final int combine(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static final int hashDouble(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int hashDouble(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int hashDouble(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /**
     * With factor 0 every call returns 0, whatever came before it.
     */
    public static final int hashDouble(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int hashDouble(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static final int hashDouble(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Starting from 0 with factor 31: hashInt(1, 0, 31) = 31, then hashInt(2, 31, 31) = 33 * 31 =
     * 1023.
     */
    public static final int hashInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int hashInt(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int hashInt(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int hashInt(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int hashInt(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static final int hashInt(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static final int hashFloat(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int hashFloat(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    /**
     * Every NaN maps to the one bit pattern 0x7FC00000, so all NaN fields hash alike.
     */
    public static final int hashFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int hashFloat(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int hashFloat(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static final int hashFloat(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static final int hashLong(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    /**
     * For Long.MIN_VALUE the high half 0x80000000 XOR a low half of 0 gives Integer.MIN_VALUE.
     */
    public static final int hashLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int hashLong(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int hashLong(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int hashLong(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static final int hashLong(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Negative values pass through unchanged: hashStep(-1, 0, 31) = -31.
     */
    public static final int hashStep(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int hashStep(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int hashStep(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int hashStep(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int hashStep(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static final int hashStep(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static final int hash(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int hash(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int hash(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int hash(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int hash(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /**
     * A String field adds String.hashCode, so hash("a", 0, 31) = 97 * 31 = 3007.
     */
    public static final int hash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static final int mixHash(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int mixHash(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int mixHash(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int mixHash(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    /**
     * mixHash(false, 1, 31) = (1 + 1237) * 31 = 38378.
     */
    public static final int mixHash(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static final int mixHash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** {@code prefix + value + suffix}, as a string template compiles to. */
    public static final String concat(String prefix, Object value, String suffix) {
        // A null prefix, value or suffix is written as "null", so concat("a", null, "b") gives
        // "anullb".
        return prefix + value + suffix;
    }

    /** Same as {@link #concat}. */
    public static final String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Applies the final state of a hide operation to its view once the animator has ended: a
     * hidden fragment's view is GONE (the fragment manager enqueues hide operations with the
     * GONE state).
     */
    public static final void remove(Object finalState, View view) {
        view.setVisibility(View.GONE);
    }
}
