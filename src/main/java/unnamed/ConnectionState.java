/*
 * Mutable record for one connection: a fixed config, plus host, mode, streams, socket and an
 * attempt count; mode starts at DEFAULT.
 */
package unnamed;

import java.net.Socket;

public final class ConnectionState {
  public final ConnectionConfig config;
  public String host;
  public ConnectionMode mode;
  public ByteSource response;
  public ByteSink request;
  public Socket socket;
  public int attempts;

  public ConnectionState(ConnectionConfig config) {
    this.config = config;
    this.mode = ConnectionMode.DEFAULT;
  }
}
