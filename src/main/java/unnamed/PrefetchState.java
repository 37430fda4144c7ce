/*
 * Keeps the current executor in Compose state, so readers recompose when it is set or replaced.
 */
package unnamed;

/** Holds the state of the PrefetchExecutor (or null) that runs prefetch requests. */
public final class PrefetchState {
    public final MutableStateHolder executorState = (MutableStateHolder) ComposableFunctions.mutableStateOf(null);
}
