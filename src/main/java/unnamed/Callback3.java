/*
 * Declares a callback that takes no arguments and returns nothing, run through its single invoke
 * method.
 */
package unnamed;

public interface Callback3 {
    void invoke();
}
