package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The hidden View members DisplayHelper.invalidateDisplayList uses, looked up once:
 * View.updateDisplayListIfDirty() and View.mRecreateDisplayList. failed records that a lookup or
 * call threw.
 */
public final class DisplayListReflection {
    public static boolean initialized;
    public static Method updateMethod;
    public static Field recreateField;
    public static boolean failed;

    private DisplayListReflection() {
    }
}
