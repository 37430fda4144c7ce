/*
 * Shared callback that takes an ObjectArgument and returns Unit.INSTANCE without acting on it.
 */
package unnamed;


public final class NoOpCallback3 extends TaggedValue implements EventChannel {
    public static final NoOpCallback3 INSTANCE = new NoOpCallback3();

    public NoOpCallback3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument of any other type fails here with ClassCastException.
        ObjectArgument argument = (ObjectArgument) obj;
        return Unit.INSTANCE;
    }
}
