/*
 * Turns the platform's dynamic system color resources into plain RGB values. Five static maps tie
 * tone keys 0, 10, 50 and 100 through 1000 to android.R.color resource IDs; resolveColors looks
 * each ID up through a Context, and buildPalette runs it over all five maps and packs the results
 * into a ThemeOptions. Colors are read at call time, so each call reflects the system colors
 * current then.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MaterialColors {
    /**
     * Stateless singleton; buildPalette is the only instance method, while the maps and
     * resolveColors are static.
     */
    public static final MaterialColors INSTANCE = new MaterialColors();

    /**
     * Thirteen tones per palette; Kotlin's mapOf keeps insertion order, so iteration runs from
     * tone 0 up to 1000.
     */
    public static final Map accent1 = MapsKt.mapOf(new Pair[]{
            new Pair(0, android.R.color.system_accent1_0),
            new Pair(10, android.R.color.system_accent1_10),
            new Pair(50, android.R.color.system_accent1_50),
            new Pair(100, android.R.color.system_accent1_100),
            new Pair(200, android.R.color.system_accent1_200),
            new Pair(300, android.R.color.system_accent1_300),
            new Pair(400, android.R.color.system_accent1_400),
            new Pair(500, android.R.color.system_accent1_500),
            new Pair(600, android.R.color.system_accent1_600),
            new Pair(700, android.R.color.system_accent1_700),
            new Pair(800, android.R.color.system_accent1_800),
            new Pair(900, android.R.color.system_accent1_900),
            new Pair(1000, android.R.color.system_accent1_1000),
    });

    /**
     * Same tone keys as accent1, for the second accent palette.
     */
    public static final Map accent2 = MapsKt.mapOf(new Pair[]{
            new Pair(0, android.R.color.system_accent2_0),
            new Pair(10, android.R.color.system_accent2_10),
            new Pair(50, android.R.color.system_accent2_50),
            new Pair(100, android.R.color.system_accent2_100),
            new Pair(200, android.R.color.system_accent2_200),
            new Pair(300, android.R.color.system_accent2_300),
            new Pair(400, android.R.color.system_accent2_400),
            new Pair(500, android.R.color.system_accent2_500),
            new Pair(600, android.R.color.system_accent2_600),
            new Pair(700, android.R.color.system_accent2_700),
            new Pair(800, android.R.color.system_accent2_800),
            new Pair(900, android.R.color.system_accent2_900),
            new Pair(1000, android.R.color.system_accent2_1000),
    });

    /**
     * Same layout again, for the third accent palette.
     */
    public static final Map accent3 = MapsKt.mapOf(new Pair[]{
            new Pair(0, android.R.color.system_accent3_0),
            new Pair(10, android.R.color.system_accent3_10),
            new Pair(50, android.R.color.system_accent3_50),
            new Pair(100, android.R.color.system_accent3_100),
            new Pair(200, android.R.color.system_accent3_200),
            new Pair(300, android.R.color.system_accent3_300),
            new Pair(400, android.R.color.system_accent3_400),
            new Pair(500, android.R.color.system_accent3_500),
            new Pair(600, android.R.color.system_accent3_600),
            new Pair(700, android.R.color.system_accent3_700),
            new Pair(800, android.R.color.system_accent3_800),
            new Pair(900, android.R.color.system_accent3_900),
            new Pair(1000, android.R.color.system_accent3_1000),
    });

    /**
     * Same tone keys, for the first neutral palette.
     */
    public static final Map neutral1 = MapsKt.mapOf(new Pair[]{
            new Pair(0, android.R.color.system_neutral1_0),
            new Pair(10, android.R.color.system_neutral1_10),
            new Pair(50, android.R.color.system_neutral1_50),
            new Pair(100, android.R.color.system_neutral1_100),
            new Pair(200, android.R.color.system_neutral1_200),
            new Pair(300, android.R.color.system_neutral1_300),
            new Pair(400, android.R.color.system_neutral1_400),
            new Pair(500, android.R.color.system_neutral1_500),
            new Pair(600, android.R.color.system_neutral1_600),
            new Pair(700, android.R.color.system_neutral1_700),
            new Pair(800, android.R.color.system_neutral1_800),
            new Pair(900, android.R.color.system_neutral1_900),
            new Pair(1000, android.R.color.system_neutral1_1000),
    });

    /**
     * Same tone keys, for the second neutral palette.
     */
    public static final Map neutral2 = MapsKt.mapOf(new Pair[]{
            new Pair(0, android.R.color.system_neutral2_0),
            new Pair(10, android.R.color.system_neutral2_10),
            new Pair(50, android.R.color.system_neutral2_50),
            new Pair(100, android.R.color.system_neutral2_100),
            new Pair(200, android.R.color.system_neutral2_200),
            new Pair(300, android.R.color.system_neutral2_300),
            new Pair(400, android.R.color.system_neutral2_400),
            new Pair(500, android.R.color.system_neutral2_500),
            new Pair(600, android.R.color.system_neutral2_600),
            new Pair(700, android.R.color.system_neutral2_700),
            new Pair(800, android.R.color.system_neutral2_800),
            new Pair(900, android.R.color.system_neutral2_900),
            new Pair(1000, android.R.color.system_neutral2_1000),
    });

    /**
     * Produces a map with the same keys as resIds and each value replaced by a ColorValue; an
     * empty input gives an empty map, and toMap keeps the input's iteration order.
     */
    public static final Map resolveColors(Context context, Map resIds) {
        // Sized to the input so the list never grows while filling.
        Collection colors = new ArrayList(resIds.size());

        // key -> resId
        for (Object o : resIds.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();

            // Values must be Numbers holding color resource IDs; a non-Number value fails the cast
            // and an unknown ID makes getColor throw Resources.NotFoundException.
            int colorInt = context.getColor(((Number) entry.getValue()).intValue());
            // Drops the alpha byte and keeps 24-bit RGB, e.g. 0x80123456 becomes 0x123456.
            int rgb = colorInt & 0xFFFFFF;

            colors.add(new Pair(key, new ColorValue(rgb)));
        }

        // Keys come from a map, so they are unique and no pair is overwritten.
        return MapsKt.toMap(colors);
    }

    /**
     * Resolves all five palettes on each call and hands them to ThemeOptions in the order
     * neutral1, neutral2, accent1, accent2, accent3.
     */
    public final ThemeOptions buildPalette(Context context) {
        return new ThemeOptions(
                resolveColors(context, MaterialColors.neutral1),
                resolveColors(context, MaterialColors.neutral2),
                resolveColors(context, MaterialColors.accent1),
                resolveColors(context, MaterialColors.accent2),
                resolveColors(context, MaterialColors.accent3)
        );
    }
}
