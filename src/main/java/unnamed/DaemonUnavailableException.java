/*
 * A checked exception that carries only a message and no cause, so callers must catch or declare
 * it.
 */
package unnamed;

/**
 * The app's daemon cannot be reached because it was never started here: no port or auth key of
 * it is saved. AdbConnector then goes straight to ADB without logging.
 */
public final class DaemonUnavailableException extends Exception {
    public DaemonUnavailableException(String message) {
        super(message);
    }
}
