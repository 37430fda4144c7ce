/*
 * Implements Holder by storing the Delegate given at construction.
 */
package unnamed;

public final class DelegatingHolder implements Holder {
    public final Delegate delegate;

    public DelegatingHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
