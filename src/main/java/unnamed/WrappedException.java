/*
 * AppException that passes either a cause or a message straight to its superclass.
 */
package unnamed;

public final class WrappedException extends AppException {

    public WrappedException(final Throwable cause) {
        super(cause);
    }

    public WrappedException(final String message) {
        super(message);
    }
}
