package unnamed;

import android.content.SharedPreferences;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * STAND-IN for this device's ADB daemon (adbd) with wireless debugging on, which is not here: the
 * app's ADB backend (AdbConnector, ServerSessionRunner, ServiceFactory.connect) connects to it with
 * the app's own ADB client. A small real server on this machine's loopback address speaking the ADB
 * wire protocol (24-byte little-endian headers: command, arg0, arg1, length, checksum, magic). It
 * answers CNXN with STLS, upgrades to TLS (server side, its own self-signed certificate from the key
 * it is given) and lets in only a client certificate whose public key AdbTrustedKeys trusts (adbd's
 * adb_keys, filled by pairing); others get the alert certificate_unknown, as adbd gives. Then it
 * answers with CNXN "device::features=shell_v2,cmd" and serves streams: OPEN "shell:<command>" runs
 * the command with `sh -c` on this machine and streams its output back (WRTE, one at a time, each
 * after the client's OKAY; CLSE when it ends), "sync:" takes requests until QUIT. Other services are
 * refused (CLSE).
 */
public final class AdbDaemonStandIn {
    static final int CNXN = 0x4e584e43, STLS = 0x534c5453, OPEN = 0x4e45504f, OKAY = 0x59414b4f,
            WRTE = 0x45545257, CLSE = 0x45534c43;
    static final int MAX_PAYLOAD = 256 * 1024;

    private final SharedPreferences prefs;
    private final AtomicInteger ids = new AtomicInteger();
    private SSLContext tls;
    private ServerSocket server;

    /** prefs keeps adbd's own key (AdbKeyPair), made on the first connection. */
    public AdbDaemonStandIn(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** adbd's TLS: its key and self-signed certificate (made as the app makes its own: RSA 2048). */
    private synchronized SSLContext tls() throws Exception {
        if (tls != null) {
            return tls;
        }
        TrustManager trust = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (chain.length == 0 || !AdbTrustedKeys.isTrusted(chain[0].getPublicKey())) {
                    throw new CertificateException("Key not in adb_keys");
                }
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                throw new CertificateException("adbd is no client");
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        tls = SSLContext.getInstance("TLSv1.3");
        tls.init(deviceKeys(prefs), new TrustManager[]{trust}, new SecureRandom());
        return tls;
    }

    /** The device's key and certificate (AdbKeyPair "adbd" in prefs) as a TLS server's; pairing shares them. */
    static KeyManager[] deviceKeys(SharedPreferences prefs) throws Exception {
        AdbKeyPair key = new AdbKeyPair(prefs, "adbd");
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        char[] password = "adbd".toCharArray();
        store.setKeyEntry("adbd", key.privateKey, password, new X509Certificate[]{key.certificate});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        return keys.getKeyManagers();
    }

    /** Starts listening on a free port of the loopback address; returns the port. */
    public int start() throws IOException {
        // adbd's wireless debugging listens on the device's network interfaces, at a port it
        // advertises over mDNS. Here a free port on loopback only is used, and only callers told
        // the returned number can find it.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    daemon(() -> serve(socket), "adbd-connection");
                } catch (IOException e) {
                    return;
                }
            }
        }, "adbd-accept");
        return server.getLocalPort();
    }

    private static void daemon(Runnable body, String name) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** One message: command, arg0, arg1 and the payload. */
    static final class Message {
        final int command, arg0, arg1;
        final byte[] data;

        Message(int command, int arg0, int arg1, byte[] data) {
            this.command = command;
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.data = data;
        }
    }

    static Message read(DataInputStream in) throws IOException {
        byte[] header = new byte[24];
        in.readFully(header);
        ByteBuffer fields = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        int command = fields.getInt(), arg0 = fields.getInt(), arg1 = fields.getInt(), length = fields.getInt();
        fields.getInt();
        if (fields.getInt() != ~command) {
            throw new IOException("Bad magic");
        }
        byte[] data = new byte[length];
        in.readFully(data);
        return new Message(command, arg0, arg1, data);
    }

    static void write(OutputStream out, int command, int arg0, int arg1, byte[] data, int length) throws IOException {
        int checksum = 0;
        for (int i = 0; i < length; i++) {
            checksum += data[i] & 0xff;
        }
        ByteBuffer header = ByteBuffer.allocate(24 + length).order(ByteOrder.LITTLE_ENDIAN);
        header.putInt(command).putInt(arg0).putInt(arg1).putInt(length).putInt(checksum).putInt(~command);
        header.put(data, 0, length);
        synchronized (out) {
            out.write(header.array());
            out.flush();
        }
    }

    /** A stream the client opened: its ids, its shell process, and the client's OKAYs for our WRTEs. */
    static final class Stream {
        final int localId, remoteId;
        final Semaphore acked = new Semaphore(0);
        Process process;
        boolean sync;

        Stream(int localId, int remoteId) {
            this.localId = localId;
            this.remoteId = remoteId;
        }
    }

    private void serve(Socket socket) {
        Map<Integer, Stream> streams = new ConcurrentHashMap<>();
        try (Socket plain = socket) {
            DataInputStream in = new DataInputStream(plain.getInputStream());
            OutputStream out = plain.getOutputStream();
            if (read(in).command != CNXN) {
                return;
            }
            write(out, STLS, 0x01000000, 0, new byte[0], 0);
            if (read(in).command != STLS) {
                return;
            }
            SSLSocket secure = (SSLSocket) tls().getSocketFactory().createSocket(plain,
                    plain.getInetAddress().getHostAddress(), plain.getPort(), false);
            secure.setUseClientMode(false);
            secure.setNeedClientAuth(true);
            try {
                secure.startHandshake();
            } catch (IOException e) {
                // An untrusted client certificate ends here, after adbd's alert: the client reads
                // the alert once it has sent the rest of its handshake, so that is let in first.
                plain.setSoTimeout(10000);
                while (in.read() != -1) {
                    // drained until the client leaves
                }
                return;
            }
            in = new DataInputStream(secure.getInputStream());
            out = secure.getOutputStream();
            // adbd's banner also carries device properties such as ro.product.name,
            // ro.product.model and ro.product.device, with a much longer feature list; here only
            // two features are named.
            byte[] banner = "device::features=shell_v2,cmd".getBytes(StandardCharsets.UTF_8);
            write(out, CNXN, 0x01000001, MAX_PAYLOAD, banner, banner.length);
            while (true) {
                Message message = read(in);
                Stream stream = streams.get(message.arg1);
                switch (message.command) {
                    case OPEN:
                        open(out, streams, message);
                        break;
                    case OKAY:
                        if (stream != null) {
                            stream.acked.release();
                        }
                        break;
                    case WRTE:
                        if (stream != null) {
                            write(out, OKAY, stream.localId, stream.remoteId, new byte[0], 0);
                            received(out, streams, stream, message.data);
                        }
                        break;
                    case CLSE:
                        if (stream != null) {
                            streams.remove(stream.localId);
                            stream.acked.release();
                            if (stream.process != null) {
                                stream.process.destroy();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // The client left, or its certificate was refused.
        } finally {
            for (Stream stream : streams.values()) {
                if (stream.process != null) {
                    stream.process.destroy();
                }
            }
        }
    }

    private void open(OutputStream out, Map<Integer, Stream> streams, Message message) throws IOException {
        String service = new String(message.data, StandardCharsets.UTF_8);
        int end = service.indexOf('\0');
        if (end >= 0) {
            service = service.substring(0, end);
        }
        Stream stream = new Stream(ids.incrementAndGet(), message.arg0);
        // Only the bare "shell:" form is served. adbd also takes option forms such as "shell,v2:",
        // which a client that sees shell_v2 in the banner may send and which here gets CLSE. adbd
        // also gives an empty command an interactive PTY shell, while here every command runs
        // under sh -c with stderr merged into stdout.
        if (service.startsWith("shell:")) {
            ProcessBuilder builder = new ProcessBuilder("sh", "-c", service.substring("shell:".length()));
            stream.process = builder.redirectErrorStream(true).start();
        } else if (service.equals("sync:")) {
            stream.sync = true;
        } else {
            write(out, CLSE, 0, message.arg0, new byte[0], 0);
            return;
        }
        streams.put(stream.localId, stream);
        write(out, OKAY, stream.localId, stream.remoteId, new byte[0], 0);
        if (stream.process != null) {
            daemon(() -> pump(out, streams, stream), "adbd-shell-" + stream.localId);
        }
    }

    /** Data from the client: a shell's stdin, or sync requests (QUIT ends the service). */
    private void received(OutputStream out, Map<Integer, Stream> streams, Stream stream, byte[] data) throws IOException {
        if (stream.process != null) {
            stream.process.getOutputStream().write(data);
            stream.process.getOutputStream().flush();
        } else if (stream.sync && data.length >= 4 && new String(data, 0, 4, StandardCharsets.US_ASCII).equals("QUIT")) {
            streams.remove(stream.localId);
            write(out, CLSE, stream.localId, stream.remoteId, new byte[0], 0);
        }
    }

    /** Streams a shell command's output to the client, one WRTE per OKAY, then CLSE. */
    private void pump(OutputStream out, Map<Integer, Stream> streams, Stream stream) {
        byte[] buffer = new byte[MAX_PAYLOAD];
        try (InputStream output = stream.process.getInputStream()) {
            int count;
            while ((count = output.read(buffer)) != -1) {
                write(out, WRTE, stream.localId, stream.remoteId, buffer, count);
                stream.acked.acquire();
            }
            stream.process.waitFor();
            if (streams.remove(stream.localId) != null) {
                write(out, CLSE, stream.localId, stream.remoteId, new byte[0], 0);
            }
        } catch (IOException | InterruptedException e) {
            stream.process.destroy();
        }
    }
}
