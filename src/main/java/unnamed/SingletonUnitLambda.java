/*
 * A shared stateless EventChannel callback, reached through INSTANCE.
 */
package unnamed;

// Ignores its argument and always returns Unit.
public final class SingletonUnitLambda extends TaggedValue implements EventChannel {
    public static final SingletonUnitLambda INSTANCE = new SingletonUnitLambda();

    public SingletonUnitLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        // The cast still throws ClassCastException for a non-null argument of another type.
        CallbackArgument argument = (CallbackArgument) input;
        return Unit.INSTANCE;
    }
}
