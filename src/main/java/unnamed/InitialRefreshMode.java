package unnamed;

/**
 * Whether the initial refresh is launched or skipped.
 */
public enum InitialRefreshMode {
    /**
     * Launches the initial refresh.
     */
    LAUNCH_INITIAL_REFRESH,
    /**
     * Skips the initial refresh.
     */
    SKIP_INITIAL_REFRESH
}
