/*
 * Contract pairing an event notification with a dispatch that returns a DispatchResult for a
 * target.
 */
package unnamed;

public interface EventDispatcher {

    void onEvent(EventTarget pipeline);

    DispatchResult dispatchEvent(EventTarget driver);

}
