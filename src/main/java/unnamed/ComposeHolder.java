package unnamed;

public final class ComposeHolder {

	public static final ComposeHolder INSTANCE = new ComposeHolder();
	public static ComposableBlock theme;

	static {
		// Built once when the class loads and shared through this static field.
		theme = (ComposableBlock)ColorMathKt.composableLambdaOf(1128486575, false, ComposableContent.block);
	}
}
