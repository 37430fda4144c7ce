/*
 * An unchecked exception that carries an int code alongside the usual message and cause. Only the
 * message-and-code constructor sets code. Every other constructor leaves it at 0, so 0 cannot be
 * told apart from an explicit code of 0.
 */
package unnamed;

/**
 * An unchecked failure: a theme mapping without a conversion path (with its error code), a failed
 * startup or preferences write (wrapping the cause), malformed JSON, or a {@code when} over a
 * sealed or enum value that matched no branch (the constructor with the unused marker).
 */
public class IllegalSchemeException extends RuntimeException {
    /** An error code; 0 when none was given. */
    public final int code;

    public IllegalSchemeException() {
        super();
        this.code = 0;
    }

    /** No branch of a {@code when} matched; the argument only marks this constructor. */
    public IllegalSchemeException(Object unused) {
        // The argument is ignored, and neither a message nor a cause is set.
        super();
        this.code = 0;
    }

    public IllegalSchemeException(String message) {
        super(message);
        this.code = 0;
    }

    public IllegalSchemeException(Throwable cause) {
        super(cause);
        this.code = 0;
    }

    public IllegalSchemeException(String message, int code) {
        super(message);
        this.code = code;
    }
}
