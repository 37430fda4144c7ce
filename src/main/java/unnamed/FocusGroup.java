/*
 * FocusResultNode with tag 2 calls release when its disposable effect is disposed.
 */
package unnamed;

/** A focus group that is released when its effect leaves the composition. */
public interface FocusGroup {
    void release();
}
