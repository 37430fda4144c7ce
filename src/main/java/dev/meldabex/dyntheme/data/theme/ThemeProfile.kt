/*
 * Holds one saved theme profile as a JSON-serialisable value and turns its settings into a
 * localised summary for display. buildSummary compares the tuning fields against the neutral
 * values that DEFAULT also uses, and adds one string resource for each field that differs. It then
 * joins those lines either as one comma-separated phrase or as separate lines. DEFAULT and EMPTY
 * are fixed profiles with constant ids, and EMPTY differs from DEFAULT only in id and name.
 */
package dev.meldabex.dyntheme.data.theme

import android.content.res.Resources
import dev.meldabex.dyntheme.R
import java.time.Instant
import java.util.Locale
import unnamed.ChromaFactors
import unnamed.ChromaMode
import unnamed.ColorSource2
import unnamed.DynamicThemeSettings
import com.squareup.moshi.JsonClass
import unnamed.PaletteStyle

/**
 * Moshi generates the JSON adapter for this class, and the parameters without defaults must always
 * be given when a profile is built in code.
 */
@JsonClass(generateAdapter = true)
data class ThemeProfile(
    @JvmField val id: String = "",
    @JvmField val version: Int = 1,

    @JvmField val name: String = "",
    @JvmField val description: String? = null,

    @JvmField val createdAt: Instant = Instant.EPOCH,

    @JvmField val updatedAt: Instant = Instant.EPOCH,

    @JvmField val isLimitedEngine: Boolean = false,

    @JvmField val isDark: Boolean? = false,
    @JvmField val colorSource: ColorSource2? = null,
    @JvmField val colorCustom: Int? = null,
    @JvmField val colorNeutralEnabled: Boolean,
    @JvmField val colorNeutralSource: ColorSource2? = null,
    @JvmField val colorNeutralCustom: Int? = null,
    @JvmField val overrideSecondary: Boolean,
    @JvmField val overrideSecondaryColor: Int,
    @JvmField val chromaFactor: Double,
    @JvmField val accurateShades: Boolean,
    @JvmField val chromaMode: ChromaMode,
    @JvmField val chromaFactors: ChromaFactors,
    @JvmField val tintNeutral: Boolean,
    @JvmField val blackNeutral: Boolean,
    @JvmField val luminance: Double,
    @JvmField val style: PaletteStyle,
) {
    fun buildSummary(resources: Resources, isCompact: Boolean): String {
        val lines = buildList {
            // A 0.001 band around 1.0 absorbs floating-point noise, so 0.9995 adds nothing while
            // 0.998 adds the low-chroma line.
            if (chromaFactor < (1.0 - 0.001)) {
                add(resources.getString(R.string.profiles_summary_line_chroma_low))
            }

            if (chromaFactor > (1.0 + 0.001)) {
                add(resources.getString(R.string.profiles_summary_line_chroma_high))
            }

            // Luminance is compared with DynamicThemeSettings.defaultChromaScale using the same
            // 0.001 band. A value above it adds the brightness_low line, and a value below it adds
            // the brightness_high line.
            if (luminance > (DynamicThemeSettings.defaultChromaScale + 0.001)) {
                add(resources.getString(R.string.profiles_summary_line_brightness_low))
            }

            if (luminance < (DynamicThemeSettings.defaultChromaScale - 0.001)) {
                add(resources.getString(R.string.profiles_summary_line_brightness_high))
            }

            if (style != PaletteStyle.M3) {
                add(resources.getString(
                    R.string.profiles_summary_line_style,
                    resources.getString(style.labelRes)
                ))
            }

            if (blackNeutral) {
                add(resources.getString(R.string.profiles_summary_line_black))
            }

            // Tinted neutrals are the default, so this line appears only when tinting is turned
            // off.
            if (!tintNeutral) {
                add(resources.getString(R.string.profiles_summary_line_tint))
            }

            if (overrideSecondary) {
                add(resources.getString(R.string.profiles_summary_line_secondary))
            }

            // When nothing differs from the defaults, the summary is just the single default line
            // rather than an empty string.
            if (isEmpty()) {
                add(resources.getString(R.string.profiles_summary_line_default))
            }
        }

        // In compact mode every line after the first has its first character lowercased using
        // English rules. For lines "A" and "B", compact mode gives "A, b" and the full mode gives
        // "A" and "B" on separate lines.
        return lines.mapIndexed { i, line ->
            if (i != 0 && isCompact && line.isNotEmpty()) {
                line.replaceFirstChar { it.lowercase(Locale.ENGLISH) }
            } else {
                line
            }
        }.joinToString(separator = if (isCompact) ", " else "\n")
    }

    companion object {
        /**
         * These values make buildSummary produce only the default line: chroma 1.0, luminance
         * equal to defaultChromaScale, M3 style, tinted and non-black neutrals, and no secondary
         * override.
         */
        val DEFAULT = ThemeProfile(
            id = "01G0F2VYD6WCK80QR1Z92107SC",
            version = 1,
            name = "Default",
            createdAt = Instant.EPOCH,
            updatedAt = Instant.EPOCH,
            colorNeutralEnabled = false,
            overrideSecondary = false,
            overrideSecondaryColor = 0xff0000ff.toInt(),
            chromaFactor = 1.0,
            accurateShades = true,
            chromaMode = ChromaMode.Dynamic,
            chromaFactors = ChromaFactors.CUSTOM,
            tintNeutral = true,
            blackNeutral = false,
            luminance = DynamicThemeSettings.defaultChromaScale,
            style = PaletteStyle.M3,
        )

        /**
         * Copying DEFAULT keeps every setting the same, so only the id and the name differ.
         */
        val EMPTY = DEFAULT.copy(id = "01G85FXKEG3FN7AQTA83ME9NB5", name = "Empty")
    }
}
