/*
 * Singleton holding two float constants, SMALL_GAP of 4 and LARGE_GAP of 48, which are assigned
 * once in the static initializer.
 */
package unnamed;

public final class DimensionConstants2 {

    public static final DimensionConstants2 INSTANCE = new DimensionConstants2();
    public static final float SMALL_GAP;
    public static final float LARGE_GAP;

    static {
        DpValue companion = DpValue.Companion;
        SMALL_GAP = (float) 4.0;
        LARGE_GAP = (float) 48.0;
    }

}
