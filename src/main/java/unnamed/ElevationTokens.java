/*
 * Holds float constants for zero, one, three, six and eight plus a null Unspecified; DpSix alone
 * is assigned in the static initializer.
 */
package unnamed;

public abstract class ElevationTokens {
    public static final ElevationTokens Unspecified = null;
    public static final float DpZero = (float) 0.0d;
    public static final float DpOne = (float) 1.0d;
    public static final float DpThree = (float) 3.0d;
    public static final float DpSix;
    public static final float DpEight = (float) 8.0d;

    static {
        DpSix = (float) 6.0d;
    }
}
