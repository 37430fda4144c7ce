/*
 * FocusResultNode with tag 0 calls release when its disposable effect is disposed.
 */
package unnamed;

/** A focus owner's state that is released when its effect leaves the composition. */
public interface FocusOwnerState {
    void release();
}
