package unnamed

/**
 * ThemeServiceConnection's handler of the process lifecycle events under the name the connection
 * uses: StateActionCollector, mode 0 starts the service if needed, mode 1 reloads or unbinds.
 */
typealias LifecycleEventHandler = StateActionCollector
