/*
 * Reads and writes ThemeCustomizationOverlayPackages as a flat JSON object keyed by the six dotted
 * names. fromJson walks the object's members, selects each one by its index in the options table,
 * and hands the value to the adapter for that field's type; the four String fields share one
 * adapter. No member is checked for presence, so any subset of keys produces an instance. toJson
 * emits the six names in options order, passing each value through its field's adapter.
 */
package dev.meldabex.dyntheme.service.settings;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;

public final class ThemeCustomizationOverlayPackagesJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 5 here match the switch cases in fromJson, so reordering this list also
     * requires reordering those cases.
     */
    public final Options options = Options.of(
            "_applied_timestamp",
            "android.theme.customization.color_index",
            "android.theme.customization.system_palette",
            "android.theme.customization.accent_color",
            "android.theme.customization.color_source",
            "android.theme.customization.theme_style");
    public final JsonAdapter appliedTimestampAdapter;
    public final JsonAdapter colorIndexAdapter;
    /**
     * Shared by all four String fields, since they have the same type and no annotations.
     */
    public final JsonAdapter stringAdapter;

    public ThemeCustomizationOverlayPackagesJsonAdapter(
            final Moshi Moshi
    ) {
        Class<Long> type = Long.class;
        java.util.Set none = Util.NO_ANNOTATIONS;
        this.appliedTimestampAdapter = Moshi.adapter(type, none, "appliedTimestamp");
        this.colorIndexAdapter = Moshi.adapter(Integer.class, none, "colorIndex");
        this.stringAdapter = Moshi.adapter(String.class, none, "systemPalette");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();

        // Every local starts null, and any member the JSON lacks reaches the constructor as null.
        Long appliedTimestamp = null;
        Integer colorIndex = null;
        String systemPalette = null;
        String accentColor = null;
        String colorSource = null;
        String themeStyle = null;

        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);

            switch (selectName) {
                // Unknown names are skipped along with their values, so the remaining members
                // still parse.
                case -1 -> {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
                // Each case simply assigns, so if a member appears twice the later value
                // overwrites the earlier one.
                case 0 -> appliedTimestamp = (Long) this.appliedTimestampAdapter.fromJson(jsonReader);
                case 1 -> colorIndex = (Integer) this.colorIndexAdapter.fromJson(jsonReader);
                case 2 -> systemPalette = (String) this.stringAdapter.fromJson(jsonReader);
                case 3 -> accentColor = (String) this.stringAdapter.fromJson(jsonReader);
                case 4 -> colorSource = (String) this.stringAdapter.fromJson(jsonReader);
                case 5 -> themeStyle = (String) this.stringAdapter.fromJson(jsonReader);
                default -> {
                }
            }
        }

        jsonReader.endObject();

        // For example, an object holding only "android.theme.customization.theme_style" with the
        // value "a" yields an instance whose themeStyle is "a" and whose other five fields are
        // null.
        return new ThemeCustomizationOverlayPackages(
            appliedTimestamp,
            colorIndex,
            systemPalette,
            accentColor,
            colorSource,
            themeStyle
        );
    }

    @Override
    public final void toJson(final JsonWriter value, final Object value_) throws IOException {
        ThemeCustomizationOverlayPackages packages = (ThemeCustomizationOverlayPackages) value_;
        Objects.requireNonNull(packages, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        value.beginObject();
        value.name("_applied_timestamp");
        this.appliedTimestampAdapter.toJson(value, packages.appliedTimestamp);
        value.name("android.theme.customization.color_index");
        this.colorIndexAdapter.toJson(value, packages.colorIndex);
        value.name("android.theme.customization.system_palette");
        this.stringAdapter.toJson(value, packages.systemPalette);
        value.name("android.theme.customization.accent_color");
        this.stringAdapter.toJson(value, packages.accentColor);
        value.name("android.theme.customization.color_source");
        this.stringAdapter.toJson(value, packages.colorSource);
        value.name("android.theme.customization.theme_style");
        this.stringAdapter.toJson(value, packages.themeStyle);
        value.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ThemeCustomizationOverlayPackages)";
    }
}
