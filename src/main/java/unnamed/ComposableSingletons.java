/*
 * Builds two composable lambdas once at class load, each from its own fixed key and
 * ComposeLambdaHost variant, so every caller shares the same instances.
 */
package unnamed;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static ComposeLambda composableRoute = (ComposeLambda) ColorMathKt.composableLambda(434140383, false, ComposeLambdaHost.VARIANT_14);

    public static ComposeLambda composableDialog = (ComposeLambda) ColorMathKt.composableLambda(-34833998, false, ComposeLambdaHost.VARIANT_15);
}
