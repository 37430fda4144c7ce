/*
 * Reads a fixed subset of the system tonal palette once, in the constructor, and stores each entry
 * as a Compose colour long. The numeric suffix is the shade step, and lower steps are lighter;
 * only the steps listed in the fields are read. Because every field is final, a palette change is
 * seen only by building a new instance from a context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The device's dynamic (Material You) tonal palette, read from the android.R.color.system_* resources (API 31+),
 * each entry a packed Compose colour.
 */
public final class ThemeColors {
    /**
     * Each accent group keeps shades 0, 100, 200, 600, 700, 800 and 900 of its ramp. Field names
     * match the resource names without the system_ prefix.
     */
    public final long accent1_0, accent1_100, accent1_200, accent1_600, accent1_700, accent1_800, accent1_900;
    public final long accent2_0, accent2_100, accent2_200, accent2_600, accent2_700, accent2_800, accent2_900;
    public final long accent3_0, accent3_100, accent3_200, accent3_600, accent3_700, accent3_800, accent3_900;
    /**
     * The neutral ramps are read at different steps from the accents, so any other shade needs its
     * own field and constructor line.
     */
    public final long neutral1_10, neutral1_50, neutral1_100, neutral1_800, neutral1_900;
    public final long neutral2_100, neutral2_200, neutral2_400, neutral2_500, neutral2_700;

    /**
     * Every resource is read here, so construction costs 31 lookups (21 accent and 10 neutral),
     * and later field reads are plain loads.
     */
    public ThemeColors(Context context) {
        accent1_0 = color(context, android.R.color.system_accent1_0);
        accent1_100 = color(context, android.R.color.system_accent1_100);
        accent1_200 = color(context, android.R.color.system_accent1_200);
        accent1_600 = color(context, android.R.color.system_accent1_600);
        accent1_700 = color(context, android.R.color.system_accent1_700);
        accent1_800 = color(context, android.R.color.system_accent1_800);
        accent1_900 = color(context, android.R.color.system_accent1_900);
        accent2_0 = color(context, android.R.color.system_accent2_0);
        accent2_100 = color(context, android.R.color.system_accent2_100);
        accent2_200 = color(context, android.R.color.system_accent2_200);
        accent2_600 = color(context, android.R.color.system_accent2_600);
        accent2_700 = color(context, android.R.color.system_accent2_700);
        accent2_800 = color(context, android.R.color.system_accent2_800);
        accent2_900 = color(context, android.R.color.system_accent2_900);
        accent3_0 = color(context, android.R.color.system_accent3_0);
        accent3_100 = color(context, android.R.color.system_accent3_100);
        accent3_200 = color(context, android.R.color.system_accent3_200);
        accent3_600 = color(context, android.R.color.system_accent3_600);
        accent3_700 = color(context, android.R.color.system_accent3_700);
        accent3_800 = color(context, android.R.color.system_accent3_800);
        accent3_900 = color(context, android.R.color.system_accent3_900);
        neutral1_10 = color(context, android.R.color.system_neutral1_10);
        neutral1_50 = color(context, android.R.color.system_neutral1_50);
        neutral1_100 = color(context, android.R.color.system_neutral1_100);
        neutral1_800 = color(context, android.R.color.system_neutral1_800);
        neutral1_900 = color(context, android.R.color.system_neutral1_900);
        neutral2_100 = color(context, android.R.color.system_neutral2_100);
        neutral2_200 = color(context, android.R.color.system_neutral2_200);
        neutral2_400 = color(context, android.R.color.system_neutral2_400);
        neutral2_500 = color(context, android.R.color.system_neutral2_500);
        neutral2_700 = color(context, android.R.color.system_neutral2_700);
    }

    private static long color(Context context, int id) {
        // getColor gives a packed ARGB int, and ColorKt.Color turns it into Compose's long colour,
        // so an opaque int such as 0xFF336699 keeps all four channels.
        return ColorKt.Color(context.getColor(id));
    }
}
