package dev.meldabex.dyntheme.service.settings;

import java.util.Objects;

import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.RetrofitInstance;
import unnamed.Annotations;
import unnamed.JsonAdapter;
import unnamed.JsonReaderOptions;

public final class ThemeCustomizationOverlayPackagesJsonAdapter extends JsonAdapter {
    public final JsonReaderOptions options = JsonReaderOptions.of(
            "_applied_timestamp",
            "android.theme.customization.color_index",
            "android.theme.customization.system_palette",
            "android.theme.customization.accent_color",
            "android.theme.customization.color_source",
            "android.theme.customization.theme_style");
    public final JsonAdapter appliedTimestampAdapter;
    public final JsonAdapter colorIndexAdapter;
    /**
     * One String adapter serves all four string fields, even though it was requested under the
     * systemPalette name.
     */
    public final JsonAdapter stringAdapter;

    public ThemeCustomizationOverlayPackagesJsonAdapter(
            final RetrofitInstance RetrofitInstance
    ) {
        Class<Long> type = Long.class;
        Annotations none = Annotations.NONE;
        this.appliedTimestampAdapter = RetrofitInstance.adapter(type, none, "appliedTimestamp");
        this.colorIndexAdapter = RetrofitInstance.adapter(Integer.class, none, "colorIndex");
        this.stringAdapter = RetrofitInstance.adapter(String.class, none, "systemPalette");
    }

    @Override
    public final Object read(
            final JsonReader jsonReader
    ) {
        jsonReader.beginObject();

        // Unlike ColorKey, no field is required here. An absent key and an explicit JSON null both
        // leave the field null.
        Long appliedTimestamp = null;
        Integer colorIndex = null;
        String systemPalette = null;
        String accentColor = null;
        String colorSource = null;
        String themeStyle = null;

        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);

            switch (selectName) {
                // Unknown keys are skipped by both name and value, so newer settings in the JSON
                // do not break reading.
                case -1 -> {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
                case 0 -> appliedTimestamp = (Long) this.appliedTimestampAdapter.read(jsonReader);
                case 1 -> colorIndex = (Integer) this.colorIndexAdapter.read(jsonReader);
                case 2 -> systemPalette = (String) this.stringAdapter.read(jsonReader);
                case 3 -> accentColor = (String) this.stringAdapter.read(jsonReader);
                case 4 -> colorSource = (String) this.stringAdapter.read(jsonReader);
                case 5 -> themeStyle = (String) this.stringAdapter.read(jsonReader);
                default -> {
                }
            }
        }

        jsonReader.endObject();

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
    public final void write(
            final JsonWriter value,
            final Object value_
    ) {
        ThemeCustomizationOverlayPackages packages = (ThemeCustomizationOverlayPackages) value_;
        // Null objects are refused. Nullable output needs nullSafe() wrapping.
        Objects.requireNonNull(packages, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        // Keys are written in the same order as the read options, and all six are always emitted.
        value.beginObject();
        value.name("_applied_timestamp");
        this.appliedTimestampAdapter.write(value, packages.appliedTimestamp);
        value.name("android.theme.customization.color_index");
        this.colorIndexAdapter.write(value, packages.colorIndex);
        value.name("android.theme.customization.system_palette");
        this.stringAdapter.write(value, packages.systemPalette);
        value.name("android.theme.customization.accent_color");
        this.stringAdapter.write(value, packages.accentColor);
        value.name("android.theme.customization.color_source");
        this.stringAdapter.write(value, packages.colorSource);
        value.name("android.theme.customization.theme_style");
        this.stringAdapter.write(value, packages.themeStyle);
        value.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ThemeCustomizationOverlayPackages)";
    }
}
