package unnamed;

/**
 * Listener that receives each event through a single callback.
 */
public interface EventHandler2 extends EventListenerBase {
    void onEvent(Event event);
}
