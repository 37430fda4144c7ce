/*
 * Singleton holding one composable lambda, built once at class load by composableLambdaOf with
 * VARIANT_16.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();
    public static ComposableLambda cachedLambda = (ComposableLambda) ColorMathKt.composableLambdaOf(1894572096, false, ComposeLambdaHost.VARIANT_16);
}
