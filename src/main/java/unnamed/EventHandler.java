package unnamed;

public interface EventHandler extends BaseHandler {
    /** Handles the given event. */
    void handle(Event event, HandlerState state);
}
