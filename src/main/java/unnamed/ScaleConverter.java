/*
 * Converts between a value on a log scale from 8 to 10000 and a scale from 1 down to 0. Value 8
 * gives scale 1 and value 10000 gives 0, since the range is log10(1250).
 */
package unnamed;

import java.util.Objects;

public final class ScaleConverter {

    public final float toScale(double value) {
        double range = Math.log10(10000.0D) - Math.log10(8.0D);
        // The value must be positive, because log10 of zero or a negative number gives infinity or
        // NaN.
        return (float) (1.0F - Math.log10(value * 1.0F / 8.0D) / range);
    }

    /**
     * Inverse of toScale. For example, scale 0.5 gives 8 times the square root of 1250, about
     * 282.8. converter must be non-null but is otherwise unused.
     */
    public static final double toDuration(ScaleConverter converter, float scale) {
        Objects.requireNonNull(converter);
        double range = Math.log10(10000.0D) - Math.log10(8.0D);
        return 8.0D * Math.pow(10.0D, range * (1.0D - (double) scale / 1.0F));
    }
}
