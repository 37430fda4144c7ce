/*
 * Holds a CIE xyY chromaticity with luminance fixed at 1 and derives the X, z and Z values from
 * it. It behaves as a value type: equality, hash code and string form all use the three stored
 * components.
 */
package unnamed;

public final class XyyColor {
    /**
     * The x chromaticity component.
     */
    public final float x;

    /**
     * The y chromaticity component.
     */
    public final float y;

    /**
     * The Y luminance component.
     */
    public final float luminance;

    /**
     * Only x and y come from the caller, and luminance is always 1; e.g. x=0.25, y=0.5 gives Y=1.
     */
    public XyyColor(final Number x, final Number y) {
        Number luminance = 1.0;
        float xValue = x.floatValue();
        float yValue = y.floatValue();
        float luminanceValue = luminance.floatValue();
        this.x = xValue;
        this.y = yValue;
        this.luminance = luminanceValue;
    }

    /**
     * X = x·Y/y; for x=0.25, y=0.5, Y=1 this is 0.5. Under float division, a y of 0 gives infinity
     * or NaN.
     */
    public final float getTristimulusX() {
        return x * luminance / y;
    }

    /**
     * z = 1 − x − y; e.g. 0.25 for x=0.25, y=0.5.
     */
    public final float getZChromaticity() {
        return 1 - x - y;
    }

    /**
     * Z = z·Y/y; e.g. 0.25·1/0.5 = 0.5.
     */
    public final float getTristimulusZ() {
        return (getZChromaticity() * luminance) / y;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = StringBuilders.of("xyY(x=");
        stringBuilder.append(x);
        stringBuilder.append(", y=");
        stringBuilder.append(y);
        stringBuilder.append(", Y=");
        return StringBuilders.finish(
                stringBuilder,
                luminance,
                ')'
        );
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal colors get equal hashes.
        return Float.hashCode(luminance) +
                HashUtil.hashFloat(
                        y,
                        Float.hashCode(x) * 31,
                        31
                );
    }

    @Override
    public boolean equals(final Object xyycolor) {
        if (this == xyycolor) {
            return true;
        }
        if (!(xyycolor instanceof XyyColor)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(
                x,
                ((XyyColor) xyycolor).x
        )) {
            return false;
        }
        return CoroutineUtils.areEqual(
                y,
                ((XyyColor) xyycolor).y
        ) && CoroutineUtils.areEqual(
                luminance,
                ((XyyColor) xyycolor).luminance
        );
    }
}
