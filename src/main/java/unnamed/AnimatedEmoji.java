/*
 * Callback through which a boolean switches an animation on or off.
 */
package unnamed;

/**
 * Something whose animation a flow of booleans switches on and off (SuspendDispatch kind 0 calls
 * setActive with each value).
 */
public interface AnimatedEmoji {
    void setActive(boolean active);
}
