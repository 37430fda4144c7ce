package unnamed;

/**
 * An observer kept by a SnapshotObserverRegistry until it is unregistered.
 */
public interface SnapshotObserver {
}
