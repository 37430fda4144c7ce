/*
 * Builds the type-scale styles from one shared base through a single token helper, and publishes
 * the app's typography through a static composition local. It also converts font sizes and letter
 * spacing between TextStyle and packed longs, so Java code can pass them as plain numbers. In the
 * packed form, bits 32 to 39 carry the unit type (1 for sp, 2 for em) and the low 32 bits carry
 * the float's raw bits.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The fifteen Material 3 type-scale styles (the Material 3 typescale tokens: Roboto/sans-serif, sizes, line heights
 * and tracking), the composition local that carries the app's Typography, and small bridges for Java callers to
 * Compose's TextStyle/Font (whose Kotlin members take value classes and so cannot be called from Java).
 */
object TypographyKeys {
    /**
     * The deprecation being suppressed is that of includeFontPadding. Every token inherits it,
     * along with a centred line height that is not trimmed, so extra line height is split evenly
     * above and below the text: BODY_LARGE's 24sp line over 16sp text leaves 4sp on each side.
     */
    @Suppress("DEPRECATION")
    private val base = TextStyle.Default.copy(
        platformStyle = PlatformTextStyle(includeFontPadding = true),
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
    )

    /**
     * Sizes and line heights are whole sp and tracking is fractional sp; every other attribute
     * comes from base.
     */
    private fun token(weight: FontWeight, size: Int, lineHeight: Int, tracking: Float) = base.copy(
        fontFamily = FontFamily.SansSerif,
        fontWeight = weight,
        fontSize = size.sp,
        lineHeight = lineHeight.sp,
        letterSpacing = tracking.sp,
    )

    @JvmField val DISPLAY_LARGE = token(FontWeight.Normal, 57, 64, -0.25f)
    @JvmField val DISPLAY_MEDIUM = token(FontWeight.Normal, 45, 52, 0f)
    @JvmField val DISPLAY_SMALL = token(FontWeight.Normal, 36, 44, 0f)
    @JvmField val HEADLINE_LARGE = token(FontWeight.Normal, 32, 40, 0f)
    @JvmField val HEADLINE_MEDIUM = token(FontWeight.Normal, 28, 36, 0f)
    @JvmField val HEADLINE_SMALL = token(FontWeight.Normal, 24, 32, 0f)
    @JvmField val TITLE_LARGE = token(FontWeight.Normal, 22, 28, 0f)
    @JvmField val TITLE_MEDIUM = token(FontWeight.Medium, 16, 24, 0.15f)
    @JvmField val TITLE_SMALL = token(FontWeight.Medium, 14, 20, 0.1f)
    @JvmField val BODY_LARGE = token(FontWeight.Normal, 16, 24, 0.5f)
    @JvmField val BODY_MEDIUM = token(FontWeight.Normal, 14, 20, 0.25f)
    @JvmField val BODY_SMALL = token(FontWeight.Normal, 12, 16, 0.4f)
    @JvmField val LABEL_LARGE = token(FontWeight.Medium, 14, 20, 0.1f)
    @JvmField val LABEL_MEDIUM = token(FontWeight.Medium, 12, 16, 0.5f)
    @JvmField val LABEL_SMALL = token(FontWeight.Medium, 11, 16, 0.5f)

    /** The app's Typography (MaterialTheme.typography). */
    @JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }

    /** Font(resId, weight): a resource font, FontWeight.Normal when weight is null. */
    @JvmStatic fun font(resId: Int, weight: FontWeight?): Font = Font(resId, weight ?: FontWeight.Normal)

    /** TextStyle(fontWeight, fontFamily, letterSpacing), every other attribute unspecified. */
    @JvmStatic fun style(weight: FontWeight?, family: FontFamily?, letterSpacing: Long): TextStyle =
        TextStyle(fontWeight = weight, fontFamily = family, letterSpacing = unit(letterSpacing))

    /** style.copy(fontSize = fontSize). */
    @JvmStatic fun withFontSize(style: TextStyle, fontSize: Long): TextStyle = style.copy(fontSize = unit(fontSize))

    /** style.fontSize as a packed TextUnit (unit type in the high bits, value in the low 32 bits). */
    @JvmStatic fun fontSize(style: TextStyle): Long {
        val size = style.fontSize
        val type = when (size.type) {
            TextUnitType.Sp -> 0x100000000L
            TextUnitType.Em -> 0x200000000L
            else -> 0L
        }
        // An unspecified size has type bits of 0, so the result is only its value's raw bits, and
        // unit reads that back as TextUnit.Unspecified.
        return type or (java.lang.Float.floatToRawIntBits(size.value).toLong() and 0xFFFFFFFFL)
    }

    private fun unit(packed: Long): TextUnit {
        val value = LongSplitter.unpackValue(packed)
        // Only bits 32 to 39 choose the unit. Any other pattern, including 0, gives Unspecified
        // whatever the low bits hold.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
