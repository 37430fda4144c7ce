package unnamed;

/**
 * Implements Source around a ListState and adds no behaviour of its own.
 */
public final class WrappedFlow implements Source {
    public final ListState state;

    public WrappedFlow(ListState listState) {
        this.state = listState;
    }
}
