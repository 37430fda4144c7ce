/*
 * Unchecked exception with fixed messages for a shell that fails to start, optionally carrying the
 * underlying cause.
 */
package unnamed;

public final class ShellException extends RuntimeException {
    public ShellException() {
        super("Unable to init shell");
    }

    public ShellException(Throwable underlying) {
        super("Unable to create a shell!", underlying);
    }
}
