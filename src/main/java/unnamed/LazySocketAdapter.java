/*
 * Defers creating the real socket adapter until it sees a socket the factory supports. After that,
 * the same delegate serves every later socket. Calls made before a delegate exists degrade to a
 * null protocol or to doing nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements SocketAdapter {

   public SocketAdapter delegate;
   public final SocketAdapterFactory socketAdapterFactory;

   /**
    * Synchronized, so only one delegate is created. Once set, the delegate is returned without
    * checking whether the factory supports the new socket.
    */
   public final synchronized SocketAdapter getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
      if (delegate == null && socketAdapterFactory.isSupported(sslSocket)) {
         delegate = socketAdapterFactory.createSocketAdapter(sslSocket);
      }

      return delegate;
   }

   public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
      this.socketAdapterFactory = socketAdapterFactory;
   }

   @Override
   public final boolean isSupported(SSLSocket sslSocket) {
      return socketAdapterFactory.isSupported(sslSocket);
   }

   /**
    * Returns null when no supported socket has been seen yet.
    */
   @Override
   public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
      SocketAdapter adapter = this.getDelegate(sslSocket);
      String protocol;
      if (adapter != null) {
         protocol = adapter.getSelectedProtocol(sslSocket);
      } else {
         protocol = null;
      }

      return protocol;
   }

   /**
    * Does nothing when no delegate can be made for this socket.
    */
   @Override
   public final void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
      SocketAdapter adapter = this.getDelegate(sslSocket);
      if (adapter != null) {
         adapter.configureTls(sslSocket, hostname, protocols);
      }
   }

   /**
    * Always available; support is decided per socket.
    */
   @Override
   public final boolean isAvailable() {
      return true;
   }
}
