/*
 * Holds one float constant equal to 1, set in the static initializer, plus a shared instance.
 */
package unnamed;

public final class FloatDefaults {
    public static final FloatDefaults INSTANCE = new FloatDefaults();
    public static final float UNIT;

    static {
        UNIT = (float) 1.0;
    }
}
