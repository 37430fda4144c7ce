/*
 * Context element keyed by DisplayHelper.KEY whose reset does nothing; _preHandler starts as the
 * instance itself.
 */
package unnamed;

public final class PreHandlerBase extends KeyedContextElement implements Resettable {
    private volatile Object _preHandler = this;

    public PreHandlerBase() {
        super(DisplayHelper.KEY);
    }

    @Override
    public final void reset() {
    }
}
