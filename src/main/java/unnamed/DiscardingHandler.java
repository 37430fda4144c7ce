/*
 * Single shared one-argument handler that casts its argument to HandledEvent and returns Unit
 * without acting on it.
 */
package unnamed;

public final class DiscardingHandler extends TaggedValue implements EventChannel {
    public static final DiscardingHandler INSTANCE = new DiscardingHandler();

    @Override
    public final Object invoke(Object obj) {
        HandledEvent event = (HandledEvent) obj;
        return Unit.INSTANCE;
    }

    public DiscardingHandler() {
        super(1);
    }
}
