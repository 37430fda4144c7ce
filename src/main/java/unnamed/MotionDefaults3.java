package unnamed;

public abstract class MotionDefaults3 {

    public static final float ElevationDp = 30f;
    public static final ComposeStateB EnterTransition;
    public static final ComposeStateB ExitTransition;

    static {
        final int marker = ComposeStateB.defaultKey;
        final ComposeTheme theme = ComposeTheme.INSTANCE;
        EnterTransition = Closeables.createState(theme, new OutlineShape(0));
        ExitTransition = Closeables.createState(theme, new OutlineShape(1));
    }
}
