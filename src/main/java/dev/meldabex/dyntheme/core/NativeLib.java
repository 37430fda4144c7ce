package dev.meldabex.dyntheme.core;

/**
 * Thin holder for native entry points; INSTANCE is the only instance this class creates.
 */
public final class NativeLib {
    public static final NativeLib INSTANCE = new NativeLib();

    // Method names are bound by the native library and must not change.
    public static final native int[] b(int[] palette1, int[] palette2,
            boolean linearLuminance);

    public static final native int d();

    public static final native boolean e(String featureID);

    public static final native double[] a(int accent, double targetChroma, boolean neutralBg,
            boolean neutralSurfaces, boolean outerBlack, String curve, String neutralCurve);

    static {
        // The library is loaded once when the class initializes, so every native method here is
        // usable after the first access to the class.
        System.loadLibrary("dyntheme");
    }
}
