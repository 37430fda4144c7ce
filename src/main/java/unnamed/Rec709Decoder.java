/*
 * Inverts a gamma curve: inputs below the encoded form of 0.0181 are divided by 4.5, and larger
 * ones pass ((in + 0.0993) / 1.0993) and 1/0.45 to DbUtil.power.
 */
package unnamed;

public final class Rec709Decoder implements TransferCurve {
    
    public static final Rec709Decoder INSTANCE = new Rec709Decoder();
    /**
     * Computes 1.0993 · 0.0181^0.45 − 0.0993, about 0.0814, which equals 0.0181 · 4.5, so the two
     * branches meet here.
     */
    public static final double LINEAR_THRESHOLD = Math.pow(0.0181, 0.45) * 1.0993 - 0.09929999999999994;
    
    @Override
    public final float transform(float in0) {
        double in = in0;
        return (in < LINEAR_THRESHOLD ? (Number) Float.valueOf(in0 / 4.5F)
                : Double.valueOf( 
                        DbUtil.power((in + 0.09929999999999994) / 1.0993, 2.2222222222222223)
                        )
        ).floatValue();
    }
    
}
