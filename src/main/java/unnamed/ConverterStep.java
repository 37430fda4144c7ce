/*
 * Applies one direction of a ScaleConverter to a numeric setting, with the direction chosen by
 * kind.
 */
package unnamed;

/**
 * Converts a setting through a ScaleConverter: kind 9 (before storing) turns the value into the
 * stored 0..1 scale, kind 10 (after reading) turns the stored scale back into a Double.
 */
public final class ConverterStep implements EventChannel {
    public final ScaleConverter converter;
    public final int kind;

    public ConverterStep(ScaleConverter converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 9 passes the value to toScale as a double. Every other kind, not only 10, takes the
        // toDuration path.
        if (this.kind == 9) {
            return this.converter.toScale(((Number) value).doubleValue());
        }
        // The value is narrowed to float before conversion, so a double input loses precision
        // first.
        return ScaleConverter.toDuration(this.converter, ((Number) value).floatValue());
    }
}
