package unnamed;

public final class ValueHolder {
    public final HeldValue delegate;

    /**
     * Holds the delegate reference as given, with no copying.
     */
    public ValueHolder(HeldValue delegate) {
        this.delegate = delegate;
    }
}
