/*
 * Immutable value holding theme-customization settings. Each field is mapped by @Json to a dotted
 * key such as "android.theme.customization.theme_style", and the timestamp is mapped to
 * "_applied_timestamp". Every field is nullable, so any subset of the keys can be represented.
 * copy builds a new instance instead of changing this one. equals, hashCode and toString each
 * cover all six fields in declaration order, which keeps equality and hashing consistent.
 */
package dev.meldabex.dyntheme.service.settings;

import com.squareup.moshi.Json;
import unnamed.CoroutineUtils;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ThemeCustomizationOverlayPackages {
    /**
     * Stored under "_applied_timestamp"; it stays null when that key is absent from the parsed
     * JSON.
     */
    public final Long appliedTimestamp;
    public final Integer colorIndex;
    public final String systemPalette;
    public final String accentColor;
    public final String colorSource;
    public final String themeStyle;

    public ThemeCustomizationOverlayPackages(
            @Json(name = "_applied_timestamp") Long appliedTimestamp,
            @Json(name = "android.theme.customization.color_index") Integer colorIndex,
            @Json(name = "android.theme.customization.system_palette") String systemPalette,
            @Json(name = "android.theme.customization.accent_color") String accentColor,
            @Json(name = "android.theme.customization.color_source") String colorSource,
            @Json(name = "android.theme.customization.theme_style") String themeStyle) {
        this.appliedTimestamp = appliedTimestamp;
        this.colorIndex = colorIndex;
        this.systemPalette = systemPalette;
        this.accentColor = accentColor;
        this.colorSource = colorSource;
        this.themeStyle = themeStyle;
    }

    /**
     * Every argument is taken as given, and no field of this instance is read. Passing null
     * therefore clears that field in the result rather than keeping the current value.
     */
    public final ThemeCustomizationOverlayPackages copy(
            @Json(name = "_applied_timestamp") Long appliedTimestamp,
            @Json(name = "android.theme.customization.color_index") Integer colorIndex,
            @Json(name = "android.theme.customization.system_palette") String systemPalette,
            @Json(name = "android.theme.customization.accent_color") String accentColor,
            @Json(name = "android.theme.customization.color_source") String colorSource,
            @Json(name = "android.theme.customization.theme_style") String themeStyle) {
        return new ThemeCustomizationOverlayPackages(appliedTimestamp, colorIndex, systemPalette, accentColor,
                colorSource, themeStyle);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeCustomizationOverlayPackages)) {
            return false;
        }
        ThemeCustomizationOverlayPackages packages = (ThemeCustomizationOverlayPackages) o;
        // Fields are compared one by one with CoroutineUtils.areEqual in declaration order, and
        // the method returns false at the first mismatch.
        if (!CoroutineUtils.areEqual(appliedTimestamp, packages.appliedTimestamp)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(colorIndex, packages.colorIndex)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(systemPalette, packages.systemPalette)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(accentColor, packages.accentColor)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(colorSource, packages.colorSource)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(themeStyle, packages.themeStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long appliedTimestamp = this.appliedTimestamp;
        // A null field contributes 0. The running total is multiplied by 31 before each next field
        // is added, so order matters: with field hashes a to f the result is
        // ((((a*31+b)*31+c)*31+d)*31+e)*31+f, with int overflow wrapping around.
        int i = (appliedTimestamp == null ? 0 : appliedTimestamp.hashCode()) * 31;
        Integer colorIndex = this.colorIndex;
        int i1 = (i + (colorIndex == null ? 0 : colorIndex.hashCode())) * 31;
        String systemPalette = this.systemPalette;
        int i2 = (i1 + (systemPalette == null ? 0 : systemPalette.hashCode())) * 31;
        String accentColor = this.accentColor;
        int i3 = (i2 + (accentColor == null ? 0 : accentColor.hashCode())) * 31;
        String colorSource = this.colorSource;
        int i4 = (i3 + (colorSource == null ? 0 : colorSource.hashCode())) * 31;
        String themeStyle = this.themeStyle;
        return i4 + (themeStyle != null ? themeStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long appliedTimestamp = this.appliedTimestamp;
        Integer colorIndex = this.colorIndex;
        String systemPalette = this.systemPalette;
        String accentColor = this.accentColor;
        String colorSource = this.colorSource;
        String themeStyle = this.themeStyle;
        // Null fields appear as "null" in the text, so an empty instance prints every field as
        // null.
        return "ThemeCustomizationOverlayPackages(appliedTimestamp=" + appliedTimestamp + ", colorIndex=" + colorIndex
                + ", systemPalette=" + systemPalette + ", accentColor=" + accentColor + ", colorSource=" + colorSource
                + ", themeStyle=" + themeStyle + ")";
    }
}
