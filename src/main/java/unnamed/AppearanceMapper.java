/*
 * Converts colours to and from ZCAM appearance coordinates and rebuilds a palette's shades for a
 * seed colour. compose and toZcam go forward to appearance, toXyzAbs and toLinearSrgb go back, and
 * clipToSrgb searches for the nearest in-gamut colour along a chosen path. map ties these
 * together: it picks a per-swatch chroma curve, keeps each reference shade's lightness, takes the
 * seed's hue and clips the result to an sRGB ColorValue.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * ZCAM (Safdar et al. 2021) under ViewingConditions, and the mapping of a reference palette onto a
 * seed colour: every shade keeps the reference lightness, takes the seed's hue and a chroma set by
 * the chroma mode, and is brought into the sRGB gamut.
 */
public final class AppearanceMapper {
    /**
     * toZcam and toXyzAbs both use this surround factor in the same exponent, so one value keeps
     * the two conversions inverse to each other.
     */
    private static final double SURROUND = 0.69;

    private AppearanceMapper() {
    }

    /**
     * The ZCAM appearance of a colour of any class the conversion graph knows (ConverterRegistry),
     * under the viewing conditions, with its chroma multiplied by chromaFactor.
     */
    public static ZcamAppearance compose(Convertible color, ViewingConditions cond, double chromaFactor) {
        // A colour that is already an HslConverter is used as it is; any other goes through the
        // conversion registry, which yields null when no path exists.
        HslConverter xyz = color instanceof HslConverter ? (HslConverter) color
                : (HslConverter) ConverterRegistry.convert(color, ClassReferences.of(HslConverter.class));
        if (xyz == null) {
            throw new IllegalArgumentException("No conversion path from " + color.getClass() + " to CIE XYZ");
        }
        // The colour is scaled to absolute units by the reference white's luminance, the inverse
        // of the toRelative step in toLinearSrgb.
        ZcamAppearance zcam = toZcam(xyz.toAbs(cond.referenceWhite.luminance), cond);
        // Only chroma is scaled, and lightness and hue pass through: chromaFactor 0.5 turns a
        // chroma of 40 into 20.
        return new ZcamAppearance(zcam.lightness, zcam.chroma * chromaFactor, zcam.hue, cond);
    }

    /** ZCAM lightness, chroma and hue of an absolute XYZ colour. */
    public static ZcamAppearance toZcam(SrgbConverter xyz, ViewingConditions cond) {
        double[] iab = SrgbCalculator.INSTANCE.toXyz(xyz);
        double iz = Math.max(iab[0], 0.0);
        double hue = Math.toDegrees(Math.atan2(iab[2], iab[1]));
        // atan2 yields -180..180 degrees; negative angles are shifted up, so -90 becomes 270 and
        // the hue stays in 0..360.
        if (hue < 0.0) {
            hue += 360.0;
        }
        double qz = Math.pow(iz, 1.6 * SURROUND / cond.adaptingPow) * cond.fl;
        double ez = 1.015 + Math.cos(Math.toRadians(89.038 + hue));
        // The squared radius is raised to 0.37, which is the radius to 0.74; toXyzAbs undoes this
        // with the exponent 1/0.74.
        double mz = 100.0 * Math.pow(iab[1] * iab[1] + iab[2] * iab[2], 0.37) * Math.pow(ez, 0.068) * cond.flRoot / cond.ncb;
        return new ZcamAppearance(100.0 * qz / cond.chromaPow, 100.0 * mz / cond.chromaPow, hue, cond);
    }

    /** The absolute XYZ of ZCAM lightness, chroma and hue (the inverse of toZcam). */
    public static SrgbConverter toXyzAbs(double lightness, double chroma, double hue, ViewingConditions cond) {
        double qz = lightness / 100.0 * cond.chromaPow;
        // The floor at zero keeps a negative lightness from producing NaN in the fractional power.
        double iz = Math.pow(Math.max(qz, 0.0) / cond.fl, cond.adaptingPow / (1.6 * SURROUND));
        double mz = chroma / 100.0 * cond.chromaPow;
        double ez = 1.015 + Math.cos(Math.toRadians(89.038 + hue));
        double radius = Math.pow(Math.max(mz, 0.0) * cond.ncb / (100.0 * Math.pow(ez, 0.068) * cond.flRoot), 1.0 / 0.74);
        double hr = Math.toRadians(hue);
        return SrgbCalculator.INSTANCE.fromIzazbz(iz, radius * Math.cos(hr), radius * Math.sin(hr));
    }

    /** Linear sRGB of ZCAM lightness, chroma and hue. */
    public static LinearRgbConverter toLinearSrgb(double lightness, double chroma, double hue, ViewingConditions cond) {
        HslConverter xyz = toXyzAbs(lightness, chroma, hue, cond).toRelative(cond.referenceWhite.luminance);
        return (LinearRgbConverter) new ConversionFunc(3).convert(xyz);
    }

    /**
     * The sRGB colour nearest the appearance inside the gamut. With preserveLightness only the
     * chroma is reduced; otherwise the colour moves towards the grey of lightness midLightness,
     * which also changes its lightness, but less chroma is lost.
     */
    public static ColorValue clipToSrgb(double lightness, double chroma, double hue, double midLightness, boolean preserveLightness, ViewingConditions cond) {
        LinearRgbConverter rgb = toLinearSrgb(lightness, chroma, hue, cond);
        // Colours within 1e-7 of the gamut are kept as they are, and only the final clamp is
        // applied to them.
        if (!rgb.isInGamut(1e-7)) {
            double lo = 0.0;
            double hi = 1.0;
            // Bisection on the scale t in 0..1: 30 halvings narrow it to about 1e-9, and rgb
            // always holds the last in-gamut candidate found.
            for (int i = 0; i < 30; i++) {
                double t = 0.5 * (lo + hi);
                LinearRgbConverter candidate = preserveLightness
                        ? toLinearSrgb(lightness, chroma * t, hue, cond)
                        : toLinearSrgb(midLightness + (lightness - midLightness) * t, chroma * t, hue, cond);
                if (candidate.isInGamut(1e-7)) {
                    lo = t;
                    rgb = candidate;
                } else {
                    hi = t;
                }
            }
            // lo still at 0 means no tested t was in gamut; the colour then falls back to zero
            // chroma, at the shade's lightness or at midLightness.
            if (lo == 0.0) {
                rgb = preserveLightness ? toLinearSrgb(lightness, 0.0, hue, cond) : toLinearSrgb(midLightness, 0.0, hue, cond);
            }
        }
        // Channels are clamped to 0..1 before conversion, which removes the overshoot that the
        // 1e-7 tolerance allows.
        LinearRgbConverter clamped = new LinearRgbConverter(clamp(rgb.r), clamp(rgb.g), clamp(rgb.b));
        return (ColorValue) new ConversionFunc(1).convert(clamped);
    }

    private static double clamp(double value) {
        // NaN maps to 0, so a failed inversion gives 0 in that channel instead of passing NaN on.
        return Double.isNaN(value) ? 0.0 : Math.max(0.0, Math.min(1.0, value));
    }

    /**
     * Maps a reference palette (MapBuilder: shade key to ZCAM lightness and reference chroma) onto
     * the seed. The palette's chroma curve of tones applies to the seed's chroma; chroma mode
     * Dynamic keeps it below the reference chroma, M3 and Fixed take the reference chroma. With
     * accurateShades the lightness is kept while clipping; otherwise clipping moves towards the
     * grey of shade 500 of the reference palette referencePalette.
     */
    public static Map map(ViewingConditions cond, ThemeOptions base, boolean accurateShades, PaletteStyle style, ChromaMode chromaMode,
            ThemePalette tones, Map swatch, ZcamAppearance seed, Map referencePalette) {
        EventChannel chromaCurve;
        Function2 chromaRef;
        // Swatches are matched by identity against the base options' maps; any swatch that is none
        // of the first four uses the neutral2 curves.
        if (swatch == base.accent1) {
            chromaCurve = tones.a1Chroma;
            chromaRef = tones.a1ChromaRef;
        } else if (swatch == base.accent2) {
            chromaCurve = tones.a2Chroma;
            chromaRef = tones.a2ChromaRef;
        } else if (swatch == base.accent3) {
            chromaCurve = tones.a3Chroma;
            chromaRef = tones.a3ChromaRef;
        } else if (swatch == base.neutral1) {
            chromaCurve = tones.n1Chroma;
            chromaRef = tones.n1ChromaRef;
        } else {
            chromaCurve = tones.n2Chroma;
            chromaRef = tones.n2ChromaRef;
        }
        double seedChroma = ((Number) chromaCurve.invoke(seed.chroma)).doubleValue();
        ZcamAppearance mid = (ZcamAppearance) referencePalette.get(500);
        // The grey that clipping moves towards has the lightness of the reference palette's shade
        // 500, or 50 when that key is absent.
        double midLightness = mid != null ? mid.lightness : 50.0;
        Map result = new LinkedHashMap(swatch.size() * 2);
        for (Object item : swatch.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            ZcamAppearance reference = (ZcamAppearance) entry.getValue();
            // Example in Dynamic mode: a seed chroma of 30 against reference chromas 20 and 45
            // gives 20 and 30.
            double chroma = chromaMode == ChromaMode.Dynamic ? Math.min(seedChroma, reference.chroma) : reference.chroma;
            if (chromaRef != null) {
                // When present, chromaRef receives the chosen chroma and the reference chroma, and
                // its result replaces the chroma.
                chroma = ((Number) chromaRef.invoke(chroma, reference.chroma)).doubleValue();
            }
            result.put(entry.getKey(), clipToSrgb(reference.lightness, chroma, seed.hue, midLightness, accurateShades, cond));
        }
        return result;
    }
}
