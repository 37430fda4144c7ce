package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Copy of the device tables of Material Components' DynamicColors (not in the served material
 * 1.4.0): the manufacturers and brands whose Android 12 builds support dynamic colour, keyed in
 * lower case. Samsung needs One UI 4.1 or later.
 */
public final class DynamicColorSupport {
    public static final SupportChecker checker = new SupportChecker();

    public static final DeviceQuirk samsung = new DeviceQuirk() {
        private Long version;

        @Override
        public boolean supportsDynamicColor() {
            if (version == null) {
                try {
                    Method method = Build.class.getDeclaredMethod("getLong", String.class);
                    method.setAccessible(true);
                    version = (Long) method.invoke(null, "ro.build.version.oneui");
                } catch (Exception e) {
                    version = -1L;
                }
            }
            return version >= 40100L;
        }
    };

    public static final Map manufacturerQuirks;
    public static final Map brandQuirks;

    static {
        Map manufacturers = new HashMap();
        String[] names = {"fcnt", "google", "hmd global", "infinix", "infinix mobility limited", "itel", "kyocera", "lenovo", "lge",
                "meizu", "motorola", "nothing", "oneplus", "oppo", "realme", "robolectric", "sharp", "shift", "sony", "tcl", "tecno",
                "tecno mobile limited", "vivo", "wingtech", "xiaomi"};
        for (String name : names) {
            manufacturers.put(name, checker);
        }
        manufacturers.put("samsung", samsung);
        manufacturerQuirks = Collections.unmodifiableMap(manufacturers);

        Map brands = new HashMap();
        brands.put("asus", checker);
        brands.put("jio", checker);
        brandQuirks = Collections.unmodifiableMap(brands);
    }

    private DynamicColorSupport() {
    }
}
