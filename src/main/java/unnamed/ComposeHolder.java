/*
 * Holds one shared composable lambda, created once when the class loads, from
 * ComposableContent.block under a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeHolder {

	public static final ComposeHolder INSTANCE = new ComposeHolder();
	public static ComposableLambda theme;

	static {
		theme = (ComposableLambda)ColorMathKt.composableLambdaOf(1128486575, false, ComposableContent.block);
	}
}
