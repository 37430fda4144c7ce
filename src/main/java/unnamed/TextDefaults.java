package unnamed;

/**
 * Shared text style defaults, built once at class load.
 */
public abstract class TextDefaults {
    public static final TextStyleHolder defaultParagraphStyle;

    public static final ComposeStateB defaultTextStyle;

    static {
        ValueFactory factory = ValueFactory.DEFAULT;
        defaultParagraphStyle = new TextStyleHolder(factory);
        // these reads only force class initialization
        int defaultFlags = ComposeStateB.DEFAULT_FLAGS;
        StyleDefaults styleDefaults = StyleDefaults.INSTANCE;
        defaultTextStyle = (new StateBuilder(0)).plus(new StateBuilder(1)).plus(new StateBuilder(2));
    }
}
