package unnamed;

/** Runs queued prefetch requests. */
public interface PrefetchExecutor {
}
