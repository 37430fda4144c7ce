/*
 * Piecewise curve from an encoded value to a linear float: a linear segment at or below
 * 0.155251141552511, then 2^(17.52·in − 9.72), then a fixed 65504 at and above UPPER_THRESHOLD.
 */
package unnamed;

public final class AcesCctDecoder implements TransferCurve {
    
    public static final AcesCctDecoder INSTANCE = new AcesCctDecoder();
    /**
     * Solving 2^(17.52x − 9.72) = 65504 for x gives this input, so the exponential branch stops
     * exactly where it reaches 65504.
     */
    public static final double UPPER_THRESHOLD = 
            (CoroutineUtils.log2(65504.0) + 9.72) / 17.52;
    
    @Override
    public final float transform(float in0) {
        double in = in0;
        return (float)
                (in <= 0.155251141552511
                ? (in - 0.0729055341958355) / 10.5402377416545
                : (in < UPPER_THRESHOLD 
                ? Math.pow(2.0, in * 17.52 - 9.72)
                : 65504.0
                ));
    }
    
}
