/*
 * The nine floats start at zero; the array is final, but its slots stay writable.
 */
package unnamed;

/**
 * A solver variable's goal strengths as a goal row prints them (constraint solver): one value for
 * each of the nine strength levels.
 */
public final class Matrix3x3 {
    public final float[] values = new float[9];
}
