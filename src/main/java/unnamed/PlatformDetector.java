/*
 * Detects a real Android runtime once, at class load, by probing for two classes by name;
 * isAndroidRuntime is true only when libcore.io.Memory loads and Robolectric does not.
 */
package unnamed;

public abstract class PlatformDetector {

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !robolectricPresent;
    }

    public static final Class memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class memoryClassTmp = null;
        try {
            memoryClassTmp = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }
        memoryClass = memoryClassTmp;

        Class robolectricClass = null;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {}
        robolectricPresent = robolectricClass != null;
    }
}
