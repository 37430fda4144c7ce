/*
 * A checked exception that marks a licence failure as retryable by its type alone; the message and
 * cause are passed to Exception unchanged.
 */
package unnamed;

/**
 * A licence check failure worth retrying later (no connection, timeout, a Play Store or server
 * error): the refresh (RefreshSuspendAction) turns it into TransientStatus, any other exception
 * into an error outcome.
 */
public final class TransientException extends Exception {
    public TransientException(String message, Throwable cause) {
        super(message, cause);
    }
}
