/*
 * Callback with a single method that receives an Event4.
 */
package unnamed;

public interface Listener4 {
    void onEvent(Event4 event);
}
