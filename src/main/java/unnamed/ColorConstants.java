package unnamed;

/**
 * Shared composition defaults.
 */
public abstract class ColorConstants {

    public static final LocalKey defaultTheme;
    public static final ColorPair defaultColor;

    static {
        defaultTheme = (LocalKey) ComposableFunctions.createLocal(ValueFactory.INSTANCE);
        long color = ColorMathKt.colorFromArgb(4282550004L);
        // The pair holds the base color and the same color at 40% alpha.
        defaultColor = new ColorPair(color, ColorValue.withAlpha(color, 0.4F));
    }
}
