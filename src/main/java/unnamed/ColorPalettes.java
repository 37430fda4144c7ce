/*
 * Builds five identical shade-to-color maps at class load and bundles them into one shared
 * ThemeOptions.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ColorPalettes {
    public static final ThemeOptions palettes;

    public static final Map buildPalette() {
        int[] iArr = AnimationUtils.SHADES;
        int capacity = CoroutineUtils.mapCapacity(17);
        // Uses at least 16 buckets; iteration order follows the order of SHADES.
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (int i = 0; i < 17; i++) {
            int i2 = iArr[i];
            // Shades of 500 and above map to 16777215 (0xFFFFFF), and lower ones map to 0. SHADES
            // must hold at least 17 entries.
            linkedHashMap.put(Integer.valueOf(i2), new Srgb8Color(i2 >= 500 ? 16777215 : 0));
        }
        return linkedHashMap;
    }

    static {
        Map map = buildPalette();
        Map map2 = buildPalette();
        Map map3 = buildPalette();
        Map map4 = buildPalette();
        Map map5 = buildPalette();
        ThemeOptions options = new ThemeOptions(map4, map5, map, map2, map3);
        palettes = options;
    }
}
