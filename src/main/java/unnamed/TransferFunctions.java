/*
 * Singleton giving names to eight transfer functions. Each name is an alias for a different fixed
 * ComposeLambdaHost variant, so no two names share one.
 */
package unnamed;

public final class TransferFunctions {
    public static final TransferFunctions INSTANCE = new TransferFunctions();
    public static final ComposeLambdaHost IDENTITY = ComposeLambdaHost.VARIANT_5;
    public static final ComposeLambdaHost SRGB = ComposeLambdaHost.VARIANT_9;
    public static final ComposeLambdaHost GAMMA = ComposeLambdaHost.VARIANT_4;
    public static final ComposeLambdaHost GAMMA_22 = ComposeLambdaHost.VARIANT_8;
    public static final ComposeLambdaHost LINEAR = ComposeLambdaHost.VARIANT_3;
    public static final ComposeLambdaHost PQ = ComposeLambdaHost.VARIANT_7;
    public static final ComposeLambdaHost HLG = ComposeLambdaHost.VARIANT_2;
    public static final ComposeLambdaHost BT709 = ComposeLambdaHost.VARIANT_6;

}
