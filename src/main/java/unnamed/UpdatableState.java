/*
 * A single callback with no arguments and no result, invoked to refresh some state.
 */
package unnamed;

/**
 * A state that a click brings up to date (ClickHandler kinds 1 and 5; kind 5 is the main screen's
 * floating action button, whose action the shown screen publishes).
 */
public interface UpdatableState {
    void update();
}
