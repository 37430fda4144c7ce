package moe.shizuku.manager.adb;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import unnamed.AdbConnectionException;
import unnamed.AdbKeyPair;

/**
 * STAND-IN for the wireless-debugging pairing client of the Shizuku manager's ADB code
 * (moe.shizuku.manager.adb, not served as a library and not in the first commit), as
 * AdbPortConnector uses it: I(pairing port, pairing code, the app's key), D() pairs. Real pairing
 * runs SPAKE2 over TLS, which nothing here provides; this stand-in only reaches the pairing port
 * on this device and then fails with an IOException (the caller's "pairing failed"). It never
 * reports a successful pairing and never a wrong code (AdbConnectionException).
 */
public final class I implements Closeable {
    public final int port;
    public final String code;
    public final AdbKeyPair key;
    private Socket socket;

    public I(int port, String code, AdbKeyPair key) {
        this.port = port;
        this.code = code;
        this.key = key;
    }

    /** Pairs: true when paired. Here it connects to the pairing port, then fails. */
    public boolean D() throws IOException, AdbConnectionException {
        this.socket = new Socket(InetAddress.getLoopbackAddress(), this.port);
        throw new IOException("ADB pairing (SPAKE2) is not available in this build");
    }

    @Override
    public void close() throws IOException {
        if (this.socket != null) {
            this.socket.close();
        }
    }
}
