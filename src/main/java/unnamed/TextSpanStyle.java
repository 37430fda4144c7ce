/*
 * Immutable set of text span attributes: a foreground color source, font settings, letter spacing,
 * baseline shift, geometric transform, locales, background, decoration, shadow and a platform
 * style. Color, brush and alpha are not stored as fields but are read through the colorSource
 * provider. Convenience constructors turn a plain color long into a provider and a bit mask into
 * default values before reaching the main constructor. merge layers another style over this one
 * field by field. sameStyleAs compares everything except colorSource, textDecoration and shadow,
 * and equals adds those three.
 */
package unnamed;

import java.util.Objects;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

public final class TextSpanStyle {
    /**
     * Supplies color, brush and alpha; the long-color constructor wraps a set color in ColorOnly
     * and an unspecified one in UnspecifiedForeground.
     */
    public final BrushStyleProvider colorSource;
    /**
     * fontSize and letterSpacing are packed longs; they are compared with LongSplitter.unitsEqual
     * and tested for being unset with ClampUtils.isUnspecified.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    /**
     * Packed color long; Longs.Unspecified means no background, and merge treats it as not set.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final ShadowValue shadow;
    public final PlatformSpanStyle platformStyle;

    /**
     * Main constructor that stores every argument exactly as given, with no null checks; both
     * other constructors end up here.
     */
    public TextSpanStyle(BrushStyleProvider colorSource, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesisValue fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, ShadowValue shadow, PlatformSpanStyle platformStyle) {
        super();
        this.colorSource = colorSource;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public TextSpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesisValue fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, ShadowValue shadow, int defaults) {
        // For defaults 0x5, bits 1 and 4 are set, so color becomes Longs.Unspecified and
        // fontWeight becomes null while the other arguments are kept. The call then goes through
        // the long-color constructor below, so platformStyle ends up null.
        this((defaults & 1) != 0 ? Longs.Unspecified : color,
                (defaults & 2) != 0 ? LongSplitter.Unspecified : fontSize,
                (defaults & 4) != 0 ? null : fontWeight,
                (defaults & 8) != 0 ? null : fontStyle,
                (defaults & 0x10) != 0 ? null : fontSynthesis,
                (defaults & 0x20) != 0 ? null : fontFamily,
                (defaults & 0x40) != 0 ? null : fontFeatureSettings,
                (defaults & 0x80) != 0 ? LongSplitter.Unspecified : letterSpacing,
                (defaults & 0x100) != 0 ? null : baselineShift,
                (defaults & 0x200) != 0 ? null : textGeometricTransform,
                (defaults & 0x400) != 0 ? null : localeList,
                (defaults & 0x800) != 0 ? Longs.Unspecified : background,
                (defaults & 0x1000) != 0 ? null : textDecoration,
                (defaults & 0x2000) != 0 ? null : shadow);
    }

    public TextSpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesisValue fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, ShadowValue shadow) {
        // A color equal to Longs.Unspecified becomes the UnspecifiedForeground singleton and any
        // other color becomes a ColorOnly; this path always passes a null platformStyle.
        this(color != Longs.Unspecified ? new ColorOnly(color) : UnspecifiedForeground.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null);
    }

    /** Whether the style sets any part of the typeface: family, style or weight. */
    public static boolean hasFontStyling(TextSpanStyle style) {
        return style.fontFamily != null || style.fontStyle != null || style.fontWeight != null;
    }

    /**
     * These three getters delegate to colorSource, so colorSource must be non-null.
     */
    public final float getAlpha() {
        return this.colorSource.getAlpha();
    }

    public final long getColor() {
        return this.colorSource.getColor();
    }

    public final Brush getBrush() {
        return this.colorSource.getBrush();
    }

    /**
     * Leaves out colorSource, textDecoration and shadow, so two styles that differ only in color,
     * decoration or shadow still match here.
     */
    public final boolean sameStyleAs(TextSpanStyle other) {
        if (this == other) {
            return true;
        }
        // Packed sizes are compared with LongSplitter.unitsEqual rather than ==, and background is
        // compared with Longs.sameBits.
        if (!LongSplitter.unitsEqual(this.fontSize, other.fontSize)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.fontStyle, other.fontStyle)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.fontSynthesis, other.fontSynthesis)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.fontFeatureSettings, other.fontFeatureSettings)) {
            return false;
        }
        if (!LongSplitter.unitsEqual(this.letterSpacing, other.letterSpacing)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.baselineShift, other.baselineShift)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.textGeometricTransform, other.textGeometricTransform)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.localeList, other.localeList)) {
            return false;
        }
        if (!Longs.sameBits(this.background, other.background)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.platformStyle, other.platformStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSpanStyle)) {
            return false;
        }
        TextSpanStyle style = (TextSpanStyle) other;
        // Adds the three fields that sameStyleAs skips, so equals covers all fifteen fields.
        return sameStyleAs(style)
                && CoroutineUtils.areEqual(this.colorSource, style.colorSource)
                && CoroutineUtils.areEqual(this.textDecoration, style.textDecoration)
                && CoroutineUtils.areEqual(this.shadow, style.shadow);
    }

    @Override
    public final int hashCode() {
        // Hashes the color, brush and alpha read from colorSource instead of colorSource itself.
        // It then folds in each other field in declaration order with the multiply-by-31 step, and
        // a null field adds 0.
        int result = Longs.hash(this.getColor()) * 31;
        Brush brush = this.getBrush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(this.getAlpha()) + result) * 31;
        result = (result + Long.hashCode(this.fontSize)) * 31;
        FontWeight fontWeight = this.fontWeight;
        // Some fields add a plain number instead of a hashCode: the weight here, the style and
        // synthesis values, and below the baseline multiplier and the decoration mask.
        result = (result + (fontWeight != null ? fontWeight.getWeight() : 0)) * 31;
        FontStyle fontStyle = this.fontStyle;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        FontSynthesisValue fontSynthesis = this.fontSynthesis;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        FontFamily fontFamily = this.fontFamily;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String fontFeatureSettings = this.fontFeatureSettings;
        result = (result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31;
        result = (result + Long.hashCode(this.letterSpacing)) * 31;
        BaselineShift baselineShift = this.baselineShift;
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.getMultiplier()) : 0)) * 31;
        TextGeometricTransform textGeometricTransform = this.textGeometricTransform;
        result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        LocaleList localeList = this.localeList;
        result = (result + (localeList != null ? localeList.hashCode() : 0)) * 31;
        result = (result + Long.hashCode(this.background)) * 31;
        TextDecoration textDecoration = this.textDecoration;
        result = (result + (textDecoration != null ? textDecoration.getMask() : 0)) * 31;
        ShadowValue shadow = this.shadow;
        result = (result + (shadow != null ? shadow.hashCode() : 0)) * 31;
        PlatformSpanStyle platformStyle = this.platformStyle;
        // The last field is added without a trailing multiply by 31.
        return result + (platformStyle != null ? platformStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels the output SpanStyle and prints colors and packed sizes through Longs.describe
        // and LongSplitter.describe instead of as raw longs.
        StringBuilder stringBuilder = new StringBuilder("SpanStyle(color=");
        stringBuilder.append(Longs.describe(this.getColor()));
        stringBuilder.append(", brush=");
        stringBuilder.append(this.getBrush());
        stringBuilder.append(", alpha=");
        stringBuilder.append(this.getAlpha());
        stringBuilder.append(", fontSize=");
        stringBuilder.append(LongSplitter.describe(this.fontSize));
        stringBuilder.append(", fontWeight=");
        stringBuilder.append(this.fontWeight);
        stringBuilder.append(", fontStyle=");
        stringBuilder.append(this.fontStyle);
        stringBuilder.append(", fontSynthesis=");
        stringBuilder.append(this.fontSynthesis);
        stringBuilder.append(", fontFamily=");
        stringBuilder.append(this.fontFamily);
        stringBuilder.append(", fontFeatureSettings=");
        stringBuilder.append(this.fontFeatureSettings);
        stringBuilder.append(", letterSpacing=");
        stringBuilder.append(LongSplitter.describe(this.letterSpacing));
        stringBuilder.append(", baselineShift=");
        stringBuilder.append(this.baselineShift);
        stringBuilder.append(", textGeometricTransform=");
        stringBuilder.append(this.textGeometricTransform);
        stringBuilder.append(", localeList=");
        stringBuilder.append(this.localeList);
        stringBuilder.append(", background=");
        stringBuilder.append(Longs.describe(this.background));
        stringBuilder.append(", textDecoration=");
        stringBuilder.append(this.textDecoration);
        stringBuilder.append(", shadow=");
        stringBuilder.append(this.shadow);
        stringBuilder.append(", platformStyle=");
        stringBuilder.append(this.platformStyle);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Layers other over this style. A null other returns this unchanged. For most fields, a set
     * value in other wins, and a null or unspecified value keeps this style's value.
     */
    public final TextSpanStyle merge(TextSpanStyle other) {
        if (other == null) {
            return this;
        }
        BrushStyleProvider current = this.colorSource;
        BrushStyleProvider incoming = other.colorSource;
        Objects.requireNonNull(current);
        // Brush handling depends on which side holds a BrushStyle: both, only one, or neither.
        boolean incomingHasBrush = incoming instanceof BrushStyle;
        if (incomingHasBrush && current instanceof BrushStyle) {
            // Both carry a brush: take the other brush, falling back to this alpha when the other alpha is NaN.
            float alpha = incoming.getAlpha();
            incoming = new BrushStyle(((BrushStyle) incoming).value, Float.isNaN(alpha) ? current.getAlpha() : alpha);
        } else if (!incomingHasBrush || current instanceof BrushStyle) {
            if (incomingHasBrush || !(current instanceof BrushStyle)) {
                // Neither side has a brush, so other's color wins unless it is
                // UnspecifiedForeground, in which case this style's color source is kept.
                if (CoroutineUtils.areEqual(incoming, UnspecifiedForeground.INSTANCE)) {
                    incoming = current;
                }
            } else {
                // Only this style has a brush, so it is kept even when other sets a plain color.
                incoming = current;
            }
        }
        FontFamily fontFamily = other.fontFamily == null ? this.fontFamily : other.fontFamily;
        // Packed longs use ClampUtils.isUnspecified as their not-set test, and background uses
        // Longs.Unspecified, where the object fields use null.
        long fontSize = !ClampUtils.isUnspecified(other.fontSize) ? other.fontSize : this.fontSize;
        FontWeight fontWeight = other.fontWeight == null ? this.fontWeight : other.fontWeight;
        FontStyle fontStyle = other.fontStyle == null ? this.fontStyle : other.fontStyle;
        FontSynthesisValue fontSynthesis = other.fontSynthesis == null ? this.fontSynthesis : other.fontSynthesis;
        String fontFeatureSettings = other.fontFeatureSettings == null ? this.fontFeatureSettings : other.fontFeatureSettings;
        long letterSpacing = !ClampUtils.isUnspecified(other.letterSpacing) ? other.letterSpacing : this.letterSpacing;
        BaselineShift baselineShift = other.baselineShift == null ? this.baselineShift : other.baselineShift;
        TextGeometricTransform textGeometricTransform = other.textGeometricTransform == null ? this.textGeometricTransform : other.textGeometricTransform;
        LocaleList localeList = other.localeList == null ? this.localeList : other.localeList;
        long background = other.background != Longs.Unspecified ? other.background : this.background;
        TextDecoration textDecoration = other.textDecoration == null ? this.textDecoration : other.textDecoration;
        ShadowValue shadow = other.shadow == null ? this.shadow : other.shadow;
        // This is the reverse of the other fields: this style's platformStyle wins, and other's
        // value is used only when this one is null.
        PlatformSpanStyle platformStyle = this.platformStyle == null ? other.platformStyle : this.platformStyle;
        // With a non-null other, the result is always a new instance and neither input is
        // modified.
        TextSpanStyle textSpanStyle = new TextSpanStyle(incoming, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle);
        return textSpanStyle;
    }
}
