/*
 * An IOException whose message names the closed stream's local id; for example, id 7 gives "Stream
 * closed: 7". It carries no other field.
 */
package unnamed;

import java.io.IOException;

/** The other side closed the ADB stream with this local id (MessageReader). */
public final class StreamClosedException extends IOException {
    public StreamClosedException(int localId) {
        super("Stream closed: " + localId);
    }
}
