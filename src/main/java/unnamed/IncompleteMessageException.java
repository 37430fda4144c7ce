/*
 * An unchecked exception with a fixed message and no cause, so every instance reads the same.
 */
package unnamed;

/**
 * Thrown by a builder's build() when the message it built reports itself not initialized
 * (protobuf-lite's UninitializedMessageException).
 */
public final class IncompleteMessageException extends RuntimeException {
    public IncompleteMessageException() {
        super("Message was missing required fields.");
    }
}
