package unnamed;

public final class ValueComputation extends TaggedValue implements ComposeStateA {
    public final ComputationScope scope;
    public final AnimatedState2 provider;
    public final AnimatedState2 argument;

    public ValueComputation(AnimatedState2 animatedState2, AnimatedState2 animatedState22, ComputationScope computationScope) {
        super(0);
        this.provider = animatedState2;
        this.argument = animatedState22;
        this.scope = computationScope;
    }

    @Override
    public final Object compute() {
        // The value is recomputed on each call from the provider's and argument's current values,
        // with a new Holder2 wrapping the scope every time.
        Object object = ((AnimatedValue)this.provider.getValue()).evaluate(new Holder2(this.scope), this.argument.getValue());
        return object;
    }
}
