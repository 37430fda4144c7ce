/*
 * A stateless singleton whose invoke ignores its argument and returns Unit. It can be passed
 * wherever an update callback is required and nothing should change.
 */
package unnamed;

/** The update block of a view made by a factory that has none: does nothing with the view. */
public final class DefaultUpdates implements EventChannel {
    public static final DefaultUpdates INSTANCE = new DefaultUpdates();

    private DefaultUpdates() {
    }

    @Override
    public final Object invoke(Object view) {
        return kotlin.Unit.INSTANCE;
    }
}
