/*
 * A checked IOException subtype that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class ProtocolIOException extends IOException {
  public ProtocolIOException(String message) {
    super(message);
  }
}
