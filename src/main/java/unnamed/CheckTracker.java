/*
 * Removes a finished request from the client's in-progress set and releases the service once the
 * set is empty, all under the client's monitor.
 */
package unnamed;

/**
 * Bookkeeping of the licensing client's requests in progress.
 */
public abstract class CheckTracker {
    /** Ends validator's request; once none is left, the client lets go of the service. */
    public static final void finishCheck(LicensingClient client, ResponseValidator validator) {
        // Holding the client's lock makes the removal and the emptiness check one step, so of two
        // requests that finish together only the second sees an empty set.
        synchronized (client) {
            client.checksInProgress.remove(validator);
            if (client.checksInProgress.isEmpty()) {
                client.cleanupService();
            }
        }
    }
}
