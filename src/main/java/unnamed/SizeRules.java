/*
 * Holds two dp floors and a clamp that returns the larger of a size and its floor. For example,
 * resolve(28, SECONDARY) gives 32 while resolve(48, PRIMARY) stays 48, and a NaN size stays NaN
 * under Math.max.
 */
package unnamed;

/**
 * Lower bounds (dp) for SizeSpec's size functions (kinds 16 and 18): resolve gives the size, raised
 * to the rule's minimum (Compose's Dp.coerceAtLeast). The two bounds are the ones SizeSpec's
 * kind 27 keeps sizes between (40 dp and 32 dp).
 */
public final class SizeRules {
    public static final float PRIMARY = 40.0F;
    public static final float SECONDARY = 32.0F;

    private SizeRules() {
    }

    public static float resolve(float size, float minimum) {
        return Math.max(size, minimum);
    }
}
