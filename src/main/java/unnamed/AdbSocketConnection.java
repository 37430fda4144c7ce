package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLHandshakeException;

/**
 * The app's ADB connection to this device's adbd (PortManager.openConnection): a socket to the
 * loopback port, signed in through ServiceFactory.connect (CNXN, then AUTH or STLS with the app's
 * key), and streams opened on it (OPEN "shell:…", "sync:" …).
 */
public final class AdbSocketConnection implements AdbClient {
    public final ResourceHolder connection;

    public AdbSocketConnection(ResourceHolder connection) {
        this.connection = connection;
    }

    /**
     * Connects to config's port. adbd refusing the app's certificate (CertificateNotTrustedException,
     * or the JVM's TLS reporting the same alert, certificate_unknown) means the device is not
     * paired with the app: AdbNotPairedException.
     */
    public static AdbSocketConnection connect(PortConnectionConfig config) throws IOException, AdbNotPairedException {
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), config.port);
        try {
            HeaderReader input = new HeaderReader(AnimationUtils.socketSource(socket));
            StreamWriter output = new StreamWriter(AnimationUtils.socketSink(socket));
            AuthKeyPair keyPair = new AuthKeyPair(config.key.privateKey, config.publicKey);
            return new AdbSocketConnection(new ServiceFactory(0).connect(input, output, keyPair, config.key, socket));
        } catch (CertificateNotTrustedException e) {
            socket.close();
            throw new AdbNotPairedException(e.getMessage());
        } catch (SSLHandshakeException e) {
            socket.close();
            if (String.valueOf(e.getMessage()).contains("certificate_unknown")) {
                throw new AdbNotPairedException(e.getMessage());
            }
            throw e;
        } catch (IOException | RuntimeException e) {
            socket.close();
            throw e;
        } catch (Exception e) {
            socket.close();
            throw new IOException(e);
        }
    }

    /** Opens a stream to service (OPEN) and waits for adbd's OKAY; a refused one ends in StreamClosedException. */
    public final ResourceHandle openStream(String service) {
        MessageReader reader = connection.session;
        int localId = connection.random.nextInt();
        reader.queues.putIfAbsent(localId, new ConcurrentHashMap());
        reader.closedIds.add(localId);
        try {
            byte[] destination = (service + "\u0000").getBytes(StandardCharsets.UTF_8);
            // 0x4e45504f "OPEN", then 0x59414b4f "OKAY" from adbd with its id for the stream.
            connection.primary.send(0x4e45504f, localId, 0, destination, destination.length);
            BufferSegment reply = (BufferSegment) reader.receive(localId, 0x59414b4f);
            return new ResourceHandle(reader, connection.primary, connection.index, localId, reply.authType);
        } catch (Throwable e) {
            reader.queues.remove(localId);
            reader.closedIds.remove(localId);
            throw e;
        }
    }

    @Override
    public final void disconnect() {
        connection.close();
    }
}
