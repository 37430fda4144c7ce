/*
 * sRGB transfer curves: decode maps an encoded component to linear light, with a straight segment
 * up to 0.04045, and encode goes back, straight up to 0.0031308. convert only casts to ColorValue.
 * SRGB and LINEAR are two separate, stateless instances that behave identically.
 */
package unnamed;

public final class SrgbTransfer implements TransferFunction, ColorConverter {

    static {
        SrgbTransfer transfer = new SrgbTransfer();
        SRGB = transfer;
        LINEAR = new SrgbTransfer();
    }

    @Override
    public final Object convert(Object colorValue) {
        return (ColorValue) colorValue;
    }

    @Override
    public final float decode(float encoded) {
        return (float) (encoded <= 0.04045 ? encoded / 12.92 : DbUtil.pow((encoded + 0.055) / 1.055, 2.4));
    }

    public final float encode(float linear) {
        // The exponent 0.4166… is 1/2.4, the reciprocal of decode's exponent.
        return (float) (linear <= 0.0031308 ? linear * 12.92 : (DbUtil.pow(linear, 0.4166666666666667) * 1.055) - 0.055);
    }

    public static final SrgbTransfer SRGB;
    public static final SrgbTransfer LINEAR;
}
