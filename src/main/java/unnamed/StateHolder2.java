/*
 * Holds four static composable lambdas named accent, primary, secondary and tertiary, plus a
 * singleton INSTANCE. Each lambda is built by composableLambdaOf from a fixed int, false, and the
 * matching lambda in StyleLambdas.
 */
package unnamed;

public final class StateHolder2 {
    public static final StateHolder2 INSTANCE = new StateHolder2();
    /**
     * Each field is created once during class initialization and shared by all readers until
     * reassigned.
     */
    public static ComposableLambda accentStyle = ((ComposableLambda) ColorMathKt.composableLambdaOf(
            2031798475, false, StyleLambdas.accent));
    public static ComposableLambda primaryStyle = ((ComposableLambda) ColorMathKt.composableLambdaOf(
            -1196521029, false, StyleLambdas.primary));
    public static ComposableLambda secondaryStyle = ((ComposableLambda) ColorMathKt.composableLambdaOf(
            308683435, false, StyleLambdas.secondary));
    public static ComposableLambda tertiaryStyle = ((ComposableLambda) ColorMathKt.composableLambdaOf(
            -791441140, false, StyleLambdas.tertiary));
}
