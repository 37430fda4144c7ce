/*
 * Dispatcher subclass built on the result of SecondaryNodeFactory.createDefault, with no behaviour
 * of its own.
 */
package unnamed;

public final class SecondaryNodeDelegate extends CoroutineDispatcherBase {
    public SecondaryNodeDelegate() {
        super(SecondaryNodeFactory.createDefault());
    }
}
