/*
 * Holds one constant, DEFAULT_SIZE, set to 36 in the static block; NONE is null, so there is no
 * instance.
 */
package unnamed;

public abstract class SizeDefaults {
    public static final SizeDefaults NONE = null;
    public static final float DEFAULT_SIZE;

    static {
        ElevationTokens tokens = ElevationTokens.INSTANCE;
        float level1 = ElevationTokens.LEVEL_1;
        float level2 = ElevationTokens.LEVEL_2;
        DEFAULT_SIZE = (float) 36.0d;
        float level3 = ElevationTokens.LEVEL_3;
        float level4 = ElevationTokens.LEVEL_4;
    }
}
