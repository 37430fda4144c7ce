/*
 * Declares only the removal side; adding observers is not part of this contract.
 */
package unnamed;

/**
 * A place observers register with; the handle returned at registration (AccessibilityEventTask,
 * default kind) takes the observer off again.
 */
public interface SnapshotObserverRegistry {
    void unregister(SnapshotObserver observer);
}
