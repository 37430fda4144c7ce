/*
 * Two boolean queries report attached and detached status.
 */
package unnamed;

public interface VisibilityState {
    boolean isAttached();

    boolean isDetached();
}
