/*
 * Wraps one HeldValue in a final field so that it can be passed around as a single object.
 */
package unnamed;

public final class HeldValueHolder {
    public final HeldValue delegate;

    /**
     * Holds the delegate reference as given, with no copying.
     */
    public HeldValueHolder(HeldValue delegate) {
        this.delegate = delegate;
    }
}
