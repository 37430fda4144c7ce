/*
 * Singleton holding two composable lambdas, each built once at class load from a different
 * ComposeSlot with its own numeric key.
 */
package unnamed;

public final class Caches {

    public static final Caches INSTANCE = new Caches();

    public static ComposableLambda primaryCache = (ComposableLambda)
        ColorMathKt.composableLambdaOf(94386901, false, ComposeSlot.PlaceholderSlot);

    public static ComposableLambda secondaryCache  = (ComposableLambda)
        ColorMathKt.composableLambdaOf(1410262704, false, ComposeSlot.StopSlot);
}
