/*
 * Checked exception carrying ADB's refusal message, passed to Exception unchanged.
 */
package unnamed;

/**
 * ADB refused what was asked: on the pairing port, the pairing code was wrong. Callers turn it
 * into a false result, not a failure.
 */
public class AdbConnectionException extends Exception {
    public AdbConnectionException(String message) {
        super(message);
    }
}
