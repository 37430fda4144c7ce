/*
 * IOException for a reset stream; it carries the error code and includes it in the message.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {

    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
