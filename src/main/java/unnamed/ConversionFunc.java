/*
 * Implements every colour-space step in one class that dispatches on an integer kind, so a single
 * Converter type covers the whole graph. registerGroup installs a forward edge with an even kind
 * and its reverse with the next odd kind. convert switches on that kind and casts its input to the
 * class the edge starts from. Equality and hash rest on the kind alone, so converters rebuilt with
 * the same kind compare equal.
 */
package unnamed;

/**
 * The converters of the colour conversion graph, one per kind: 0 sRGB to linear sRGB, 1 back;
 * 2 linear sRGB to CIE XYZ (D65), 3 back; 4 XYZ to CIELAB (D65 white), 5 back; 6 CIELAB to CIELCh,
 * 7 back; 8 linear sRGB to Oklab, 9 back; 10 Oklab to Oklch, 11 back; 20 sRGB to packed 8-bit
 * sRGB, 21 back. registerGroup(n) adds the pair n, n + 1 to ConverterRegistry.
 */
public final class ConversionFunc implements Converter {
    public final int kind;

    public ConversionFunc(int kind) {
        this.kind = kind;
    }

    /** Registers both directions of the pair that starts at the given even kind. */
    public static void registerGroup(int group) {
        // Only the listed even groups register anything. An odd number, or an unlisted group such
        // as 12, falls through to default and adds no edge.
        switch (group) {
            case 0:
                addPair(ColorValue.class, LinearRgbConverter.class, 0);
                break;
            case 2:
                addPair(LinearRgbConverter.class, HslConverter.class, 2);
                break;
            case 4:
                addPair(HslConverter.class, XyzConverter.class, 4);
                break;
            case 6:
                addPair(XyzConverter.class, HctConverter.class, 6);
                break;
            case 8:
                addPair(LinearRgbConverter.class, LchConverter.class, 8);
                break;
            case 10:
                addPair(LchConverter.class, RgbConverter.class, 10);
                break;
            case 20:
                addPair(ColorValue.class, Srgb8Color.class, 20);
                break;
            default:
                break;
        }
    }

    /**
     * The forward edge from → to gets kind and the reverse edge to → from gets kind + 1, which is
     * why groups are even: group 8 registers kinds 8 and 9.
     */
    private static void addPair(Class from, Class to, int kind) {
        ConverterRegistry.addEdge(ClassReferences.of(from), ClassReferences.of(to), new ConversionFunc(kind));
        ConverterRegistry.addEdge(ClassReferences.of(to), ClassReferences.of(from), new ConversionFunc(kind + 1));
    }

    @Override
    public Convertible convert(Convertible color) {
        // Each branch casts to the class its edge starts from, so a colour of any other class
        // throws ClassCastException. convert must receive only the source class of the edge that
        // holds this converter.
        switch (kind) {
            case 0: {
                ColorValue c = (ColorValue) color;
                // Each channel is linearized on its own, and the three channels keep their order.
                return new LinearRgbConverter(ColorValue.linearize(c.r), ColorValue.linearize(c.g), ColorValue.linearize(c.b));
            }
            case 1: {
                LinearRgbConverter c = (LinearRgbConverter) color;
                return new ColorValue(ColorValue.encode(c.r), ColorValue.encode(c.g), ColorValue.encode(c.b));
            }
            case 2: {
                LinearRgbConverter c = (LinearRgbConverter) color;
                // A 3×3 matrix product: each output component is a weighted sum of the three
                // linear channels, with one row of coefficients per output.
                return new HslConverter(
                        0.4124564 * c.r + 0.3575761 * c.g + 0.1804375 * c.b,
                        0.2126729 * c.r + 0.7151522 * c.g + 0.0721750 * c.b,
                        0.0193339 * c.r + 0.1191920 * c.g + 0.9503041 * c.b);
            }
            case 3: {
                HslConverter c = (HslConverter) color;
                // Kind 2's step run backwards, using the inverse coefficient rows on x, y and z.
                return new LinearRgbConverter(
                        3.2404542 * c.x - 1.5371385 * c.y - 0.4985314 * c.z,
                        -0.9692660 * c.x + 1.8760108 * c.y + 0.0415560 * c.z,
                        0.0556434 * c.x - 0.2040259 * c.y + 1.0572252 * c.z);
            }
            case 4: {
                HslConverter c = (HslConverter) color;
                HslConverter white = ColorConstants2.D65;
                // Each axis is first divided by the reference white, so a colour equal to the
                // white gives ratios of exactly 1 on all three axes.
                double fx = XyzConverter.MATH.transfer(c.x / white.x);
                double fy = XyzConverter.MATH.transfer(c.y / white.y);
                double fz = XyzConverter.MATH.transfer(c.z / white.z);
                // The white point travels with the result, so kind 6 can pass it on and kind 7 can
                // restore it.
                return new XyzConverter(116.0 * fy - 16.0, 500.0 * (fx - fy), 200.0 * (fy - fz), white);
            }
            case 5:
                return ((XyzConverter) color).toXyz();
            case 6: {
                XyzConverter c = (XyzConverter) color;
                // Polar form: chroma is the length of (a, b) and hue is its angle. For example, a
                // = 0 and b = −5 give chroma 5 and hue 270.
                return new HctConverter(c.lightness, Math.hypot(c.a, c.b), hueOf(c.a, c.b), c.whitePoint);
            }
            case 7: {
                HctConverter c = (HctConverter) color;
                double h = Math.toRadians(c.hue);
                // Back to rectangular form: hue 270 with chroma 5 gives a close to 0 (cos is only
                // near zero in floating point) and b = −5.
                return new XyzConverter(c.lightness, c.chroma * Math.cos(h), c.chroma * Math.sin(h), c.referenceWhite);
            }
            case 8: {
                LinearRgbConverter c = (LinearRgbConverter) color;
                // Math.cbrt keeps the sign of a negative argument (cbrt(−8) = −2), where a power
                // of 1/3 would give NaN, so negative channel sums still convert.
                double l = Math.cbrt(0.4122214708 * c.r + 0.5363325363 * c.g + 0.0514459929 * c.b);
                double m = Math.cbrt(0.2119034982 * c.r + 0.6806995451 * c.g + 0.1073969566 * c.b);
                double s = Math.cbrt(0.0883024619 * c.r + 0.2817188376 * c.g + 0.6299787005 * c.b);
                return new LchConverter(
                        0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s,
                        1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s,
                        0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s);
            }
            case 9: {
                LchConverter c = (LchConverter) color;
                // Reverses kind 8: l and s are cubed back here, while m comes from the colour's
                // own toLmsM.
                double l = cube(c.lightness + 0.3963377774 * c.greenRed + 0.2158037573 * c.blueYellow);
                double m = c.toLmsM();
                double s = cube(c.lightness - 0.0894841775 * c.greenRed - 1.2914855480 * c.blueYellow);
                return new LinearRgbConverter(
                        4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s,
                        -1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s,
                        -0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s);
            }
            case 10: {
                LchConverter c = (LchConverter) color;
                // The same polar split as kind 6, applied to the two opponent axes of this colour.
                return new RgbConverter(c.lightness, Math.hypot(c.greenRed, c.blueYellow), hueOf(c.greenRed, c.blueYellow));
            }
            case 11: {
                RgbConverter c = (RgbConverter) color;
                double h = Math.toRadians(c.hue);
                return new LchConverter(c.lightness, c.chroma * Math.cos(h), c.chroma * Math.sin(h));
            }
            case 20:
                return new Srgb8Color(((ColorValue) color).toRgb8());
            case 21:
                return new ColorValue(((Srgb8Color) color).rgb);
            default:
                // Reached for any kind outside the table, including 12 to 19 and anything above
                // 21.
                throw new IllegalStateException("No converter of kind " + kind);
        }
    }

    private static double cube(double value) {
        return value * value * value;
    }

    /** Hue angle in degrees, 0..360, of the opponent axes a and b. */
    private static double hueOf(double a, double b) {
        // atan2 returns degrees from −180 to 180, and negative values are raised by 360. For
        // example, −90 becomes 270.
        double hue = Math.toDegrees(Math.atan2(b, a));
        return hue < 0.0 ? hue + 360.0 : hue;
    }

    @Override
    public boolean equals(Object other) {
        // Only the kind matters, so new ConversionFunc(4) equals any other instance of kind 4.
        return other instanceof ConversionFunc && ((ConversionFunc) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
