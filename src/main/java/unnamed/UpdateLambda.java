package unnamed;

public final class UpdateLambda extends TaggedValue implements TwoArgFunction {
    public final TwoArgFunction content;
    public final ComposeStateA primaryState;
    public final ComposeStateB secondaryState;
    public final TwoArgFunction onStart;
    public final TwoArgFunction onEnd;
    public final boolean enabled;
    public final ComposeStateF extraState;
    public final ComposeStyle style;
    public final ComposeConfig config;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ColorSelection colorSelection = (ColorSelection) obj;
        ((Number) obj2).intValue();
        ComposableFunctions.render(this.content, this.primaryState, this.secondaryState, this.onStart, this.onEnd, this.enabled, this.extraState, this.style, this.config, colorSelection, this.changed | 1, this.defaults);
        return UnitResult.INSTANCE;
    }

    public UpdateLambda(TwoArgFunction content, ComposeStateA primaryState, ComposeStateB secondaryState, TwoArgFunction onStart, TwoArgFunction onEnd, boolean enabled, ComposeStateF extraState, ComposeStyle style, ComposeConfig config, int changed, int defaults) {
        super(2);
        this.content = content;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.enabled = enabled;
        this.extraState = extraState;
        this.style = style;
        this.config = config;
        this.changed = changed;
        this.defaults = defaults;
    }
}
