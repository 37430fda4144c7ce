package unnamed;

/**
 * Turns a Number into a Double by clamping negative values to 0 and then raising the value to a
 * power. Mode 0 raises to 1/exponent, and any other mode raises to exponent. For example, with
 * exponent 2, mode 0 maps 9 to 3.0, other modes map 3 to 9.0, and -4 gives 0.0 in either mode.
 */
public final class PowerConverter extends TaggedValue implements EventChannel {
    public final int mode;
    public final double exponent;

    @Override
    public final Object invoke(Object input) {
        // Both branches do the same thing; the split by mode happens inside power.
        switch (this.mode) {
            case 0:
                return power(((Number) input).doubleValue());
            default:
                return power(((Number) input).doubleValue());
        }
    }

    public final Double power(double value) {
        switch (this.mode) {
            case 0:
                return Double.valueOf(Math.pow(value < 0.0d ? 0.0d : value, 1.0d / this.exponent));
            default:
                return Double.valueOf(Math.pow(value < 0.0d ? 0.0d : value, this.exponent));
        }
    }

    public PowerConverter(double exponent, int mode) {
        super(1);
        this.mode = mode;
        this.exponent = exponent;
    }
}
