/*
 * Dispatcher subclass built on the result of PrimaryNodeFactory.createDefault, with no behaviour
 * of its own.
 */
package unnamed;

public final class PrimaryNodeDelegate extends CoroutineDispatcherBase {
    public PrimaryNodeDelegate() {
        super(PrimaryNodeFactory.createDefault());
    }
}
