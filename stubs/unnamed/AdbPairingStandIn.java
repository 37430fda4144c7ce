package unnamed;

import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.AEADBadTagException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

/**
 * STAND-IN for this device's wireless-debugging pairing service (adbd's, shown in Settings as
 * "Pair device with pairing code"; adbd is not here). A TLS server on this machine's loopback
 * (the device's own key and certificate, as adbd's TLS: AdbKeyPair in prefs, made on the first
 * connection; any client certificate is taken) that pairs
 * as AdbPairingAuth describes: SPAKE2 on its 6-digit code, then the client's peer info. When that
 * opens (the client had the code) the client's ADB public key becomes trusted (AdbTrustedKeys,
 * adbd's adb_keys) and the device answers with its own peer info (its GUID); when it does not
 * open, the device closes the connection. code is what the device's screen shows, new each start.
 * start() returns the port, which the discovery stand-in reads from dyntheme.adb.pairing.port.
 */
public final class AdbPairingStandIn {
    public final String code = String.format(Locale.ROOT, "%06d", new SecureRandom().nextInt(1_000_000));
    /**
     * adbd's GUID is "adb-" followed by the device serial and a short random suffix; here it is
     * eight random hex digits.
     */
    private final String guid = "adb-" + UUID.randomUUID().toString().substring(0, 8);
    private final SharedPreferences prefs;
    private ServerSocket server;

    /** prefs keeps the device's key (AdbKeyPair "adbd", as AdbDaemonStandIn's). */
    public AdbPairingStandIn(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Starts listening on a free port of the loopback address; returns the port. */
    public int start() throws IOException {
        server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::serve, "AdbPairingStandIn");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    /** The device's TLS: its key and certificate, as adbd's; any client is taken (the code decides). */
    private SSLContext tls() throws Exception {
        SSLContext context = SSLContext.getInstance("TLSv1.3");
        context.init(AdbDaemonStandIn.deviceKeys(prefs), new TrustManager[]{new TrustAllManager()}, new SecureRandom());
        return context;
    }

    public void stop() throws IOException {
        server.close();
    }

    private void serve() {
        SSLContext context = null;
        while (!server.isClosed()) {
            try (Socket plain = server.accept()) {
                if (context == null) {
                    context = tls(); // the device's key is made on the first pairing, not at start
                }
                try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(plain, null, plain.getPort(), true)) {
                    socket.setUseClientMode(false);
                    socket.setNeedClientAuth(true);
                    pair(socket.getInputStream(), socket.getOutputStream());
                }
            } catch (Exception e) {
                // this pairing is over (a wrong code included); the next client may come
            }
        }
    }

    private void pair(InputStream in, OutputStream out) throws IOException, GeneralSecurityException {
        AdbPairingAuth auth = new AdbPairingAuth(false, code.getBytes(StandardCharsets.UTF_8));
        byte[] clientMessage = AdbPairingAuth.read(in, AdbPairingAuth.SPAKE2_MSG);
        AdbPairingAuth.write(out, AdbPairingAuth.SPAKE2_MSG, auth.message());
        auth.finish(clientMessage);
        byte[] info;
        try {
            info = auth.decrypt(AdbPairingAuth.read(in, AdbPairingAuth.PEER_INFO));
        } catch (AEADBadTagException e) {
            return; // another code: closed without an answer
        }
        if (info[0] != 0) {
            throw new IOException("peer info holds no ADB key");
        }
        AdbTrustedKeys.trust(adbKey(info));
        AdbPairingAuth.write(out, AdbPairingAuth.PEER_INFO, auth.encrypt(AdbPairingAuth.peerInfo(1, guid.getBytes(StandardCharsets.US_ASCII))));
    }

    /** The RSA key of ADB's public key format (Base64 of little-endian words, then " name"). */
    private static java.security.PublicKey adbKey(byte[] info) throws GeneralSecurityException {
        int end = 1;
        while (end < info.length && info[end] != ' ' && info[end] != 0) {
            end++;
        }
        ByteBuffer words = ByteBuffer.wrap(Base64.getDecoder().decode(new String(info, 1, end - 1, StandardCharsets.US_ASCII))).order(ByteOrder.LITTLE_ENDIAN);
        int count = words.getInt();
        words.getInt(); // -1/n mod 2^32
        byte[] modulus = new byte[count * 4];
        for (int i = modulus.length - 1; i >= 0; i--) {
            modulus[i] = words.get();
        }
        words.position(words.position() + count * 4); // R^2 mod n
        BigInteger exponent = BigInteger.valueOf(words.getInt() & 0xffffffffL);
        return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(new BigInteger(1, modulus), exponent));
    }
}
