/*
 * Contract for objects with an int-array state: read it, offer a new one, and jump to the current
 * state.
 */
package unnamed;

public interface Jumpable {
    void jumpToCurrentState();

    int[] getState();

    boolean onStateChange(int[] state);
}
