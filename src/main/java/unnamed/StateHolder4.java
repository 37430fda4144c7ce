/*
 * A mutable box for one StateValue. The copy constructor shares the same reference.
 */
package unnamed;

public final class StateHolder4 {
    public StateValue state;

    public StateHolder4(StateHolder4 other) {
        this.state = other.state;
    }

    public StateHolder4() {
    }
}
