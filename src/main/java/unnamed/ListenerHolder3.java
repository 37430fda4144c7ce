/*
 * Holds an EmptyImpl listeners field; the constructor ignores the callback it is given.
 */
package unnamed;

public final class ListenerHolder3 extends LayoutModifierBase implements Source {

    public final EmptyImpl listeners = new EmptyImpl();

    public ListenerHolder3(EventChannel callback) {
    }
}
