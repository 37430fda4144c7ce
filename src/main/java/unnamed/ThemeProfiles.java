/*
 * Builds ThemeProfile values for the theme engine. profileFor copies the current settings into a
 * profile that has fixed identity fields, and withStyle rebuilds an existing profile field by
 * field with only the style changed.
 */
package unnamed;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.time.Instant;

/** Theme profiles made from the settings. */
public final class ThemeProfiles {
    private ThemeProfiles() {
    }

    /**
     * The profile of the current theme settings: the style, chroma, luminance and neutral options
     * and the third accent colour of the settings; it names no colour source of its own (null), so
     * the settings' colour sources stay in force.
     */
    public static ThemeProfile profileFor(DynamicThemeSettings settings) {
        // The property descriptors of the settings' delegated fields; each getValue below passes
        // the descriptor at a fixed index (1 accurate shades, 2 chroma factor, 3 luminance bounds,
        // 4 chroma mode, 5 chroma factors, 6 tint neutral, 7 neutral black), so the indices must
        // follow the order of that array.
        FieldKey[] properties = DynamicThemeSettings.properties;
        // The leading arguments (empty id and name, version 1, epoch timestamps, both flags false)
        // are constants and do not come from the settings; numeric settings are read through
        // Number, so any boxed numeric type is accepted.
        return new ThemeProfile("", 1, "", null, Instant.EPOCH, Instant.EPOCH, false, false,
                null, null, settings.isColorNeutralEnabled(), null, null,
                settings.isColorCustom3Enabled(), settings.getColorCustom3(),
                ((Number) settings.themeChromaFactor.getValue(settings, properties[2])).doubleValue(),
                (Boolean) settings.themeAccurateShades.getValue(settings, properties[1]),
                (ChromaMode) settings.themeChromaMode.getValue(settings, properties[4]),
                (ChromaFactors) settings.themeChromaFactors.getValue(settings, properties[5]),
                (Boolean) settings.themeTintNeutral.getValue(settings, properties[6]),
                (Boolean) settings.themeNeutralBlack.getValue(settings, properties[7]),
                ((Number) settings.themeLuminanceBounds.getValue(settings, properties[3])).doubleValue(),
                settings.getThemeStyle());
    }

    /** The profile with only its palette style replaced (Kotlin's {@code profile.copy(style = style)}). */
    public static ThemeProfile withStyle(ThemeProfile p, PaletteStyle style) {
        // Every field is passed in the constructor's order; several neighbouring arguments share a
        // type (booleans, doubles), so a swapped pair would still compile but would mix up
        // options.
        return new ThemeProfile(p.id, p.version, p.name, p.description, p.createdAt, p.updatedAt, p.isLimitedEngine, p.isDark,
                p.colorSource, p.colorCustom, p.colorNeutralEnabled, p.colorNeutralSource, p.colorNeutralCustom, p.overrideSecondary,
                p.overrideSecondaryColor, p.chromaFactor, p.accurateShades, p.chromaMode, p.chromaFactors, p.tintNeutral, p.blackNeutral,
                p.luminance, style);
    }
}
