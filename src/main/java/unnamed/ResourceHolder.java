/*
 * Bundles a stream writer, a message reader built from a header reader, an optional extra
 * closeable, a Random and an index, so that close releases them together.
 */
package unnamed;

import java.io.Closeable;
import java.util.Random;

public final class ResourceHolder implements AutoCloseable {
  public final StreamWriter primary;
  public final Closeable closeable;
  public final MessageReader session;
  public final Random random;
  public final int index;

  public final static ProtocolFactory DEFAULT_SPEC = new ProtocolFactory(null, 23);

  public ResourceHolder(HeaderReader headerReader, StreamWriter packetWriter, Closeable closeable,
      int index) {
    primary = packetWriter;
    this.closeable = closeable;
    this.index = index;
    random = new Random();
    session = new MessageReader(headerReader);
  }

  @Override
  public final void close() {
    // Closes session, then primary, then closeable if it is set; all three share one try, so the
    // first throw skips the rest and is swallowed.
    try {
      session.close();
      primary.close();
      if (closeable != null){
        closeable.close();
      }
    }catch (Throwable ignored){
      // failures while closing are ignored
    }
  }
}
