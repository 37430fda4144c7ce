/*
 * Extends BaseListener with a single callback, onAttached, which takes an Event.
 */
package unnamed;

public interface Listener extends BaseListener {
    void onAttached(Event event);
}
