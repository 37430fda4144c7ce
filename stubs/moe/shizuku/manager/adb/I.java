package moe.shizuku.manager.adb;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.AEADBadTagException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import unnamed.AdbConnectionException;
import unnamed.AdbKeyPair;
import unnamed.AdbPairingAuth;

/**
 * STAND-IN for the wireless-debugging pairing client of the Shizuku manager's ADB code
 * (moe.shizuku.manager.adb, not served as a library and not in the first commit), as
 * AdbPortConnector uses it: I(pairing port, pairing code, the app's key), D() pairs with this
 * device's pairing service on that port. TLS with the app's key (the app's TLS context for
 * wireless debugging, ThemeTask kind 17), then SPAKE2 on the code and the peer info exchange
 * (AdbPairingAuth): the app's ADB public key goes to the device, which answers with its own
 * peer info only when it could open the app's. A device that closes instead, or whose answer does
 * not open, had another code: AdbConnectionException (AdbPortConnector: false, a wrong code).
 */
public final class I implements Closeable {
    public final int port;
    public final String code;
    public final AdbKeyPair key;
    private SSLSocket socket;

    public I(int port, String code, AdbKeyPair key) {
        this.port = port;
        this.code = code;
        this.key = key;
    }

    /** Pairs: true when paired; AdbConnectionException for a wrong code, IOException otherwise. */
    public boolean D() throws IOException, AdbConnectionException {
        SSLContext context = this.key.sslContext.getValue();
        this.socket = (SSLSocket) context.getSocketFactory().createSocket(InetAddress.getLoopbackAddress(), this.port);
        this.socket.startHandshake();
        InputStream in = this.socket.getInputStream();
        OutputStream out = this.socket.getOutputStream();
        AdbPairingAuth auth = new AdbPairingAuth(true, this.code.getBytes(StandardCharsets.UTF_8));
        AdbPairingAuth.write(out, AdbPairingAuth.SPAKE2_MSG, auth.message());
        try {
            auth.finish(AdbPairingAuth.read(in, AdbPairingAuth.SPAKE2_MSG));
            AdbPairingAuth.write(out, AdbPairingAuth.PEER_INFO, auth.encrypt(AdbPairingAuth.peerInfo(0, (byte[]) this.key.lazyBytes.getValue())));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        byte[] answer;
        try {
            answer = AdbPairingAuth.read(in, AdbPairingAuth.PEER_INFO);
        } catch (EOFException e) {
            throw new AdbConnectionException("The device closed the pairing: wrong pairing code");
        }
        try {
            return auth.decrypt(answer)[0] == 1;
        } catch (AEADBadTagException e) {
            throw new AdbConnectionException("The device's answer does not open: wrong pairing code");
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (this.socket != null) {
            this.socket.close();
        }
    }
}
