/*
 * Holds two shared composable lambda instances, created once when the class loads, each under a
 * fixed integer key and backed by a body from LambdaBodies.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeSingletons {
    public static final ComposeSingletons INSTANCE = new ComposeSingletons();
    public static ContentLambda lambda1 = (ContentLambda) ComposableLambdaKt.composableLambdaInstance(954879418, false, LambdaBodies.firstBody);
    public static ContentLambda lambda2 = (ContentLambda) ComposableLambdaKt.composableLambdaInstance(1918065384, false, LambdaBodies.secondBody);
}
