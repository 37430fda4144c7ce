/*
 * Reads Build.VERSION.SDK_INT by reflection once at class load. SDK_INT is left null when the
 * class or field cannot be read, the value is not an Integer, or it is not positive; e.g. 34 stays
 * 34 and 0 becomes null.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class SdkVersion2 {
    public static final Integer SDK_INT;

    static {
        Class versionClass;
        try {
            versionClass = Class.forName("android.os.Build$VERSION");
        } catch (Throwable e) {
            versionClass = null;
        }

        Integer fallback = null;

        Field field;
        Object value;
        // A null versionClass makes getField throw, and this catch turns that into a null value.
        try {
            field = versionClass.getField("SDK_INT");
            value = field.get((Object) null);
        } catch (Throwable e) {
            value = null;
        }

        Integer sdkInt = (value instanceof Integer) ? (Integer) value : null;
        Integer result = null;
        if (sdkInt != null) {
            int sdk = sdkInt;
            result = sdk > 0 ? sdkInt : fallback;
        }

        SDK_INT = result;
    }
}
