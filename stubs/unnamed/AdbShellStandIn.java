package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * STAND-IN for the two shells the ADB backend (AdbConnector) runs its commands in, hosts that are
 * not here: adbd's shell service on this device, reached over wireless debugging (TLS and the ADB
 * wire protocol, signed in with the app's AdbKeyPair on the port PortManager found), and the app's
 * own daemon, which the backend starts through that shell (AuthKeyCoroutine) and then reaches on
 * the port it answered with (DaemonCacheTask), signed in with the auth key. Neither the ADB
 * protocol client nor the daemon's executable is in the first commit. So each call only reaches
 * the port on this device and then fails with an IOException (AdbConnector: "Daemon connect
 * failed" / "ADB connect failed", then its ADB handler); it never gives a shell and never reports
 * an unpaired key (AdbNotPairedException).
 */
public final class AdbShellStandIn {
    private AdbShellStandIn() {
    }

    /** A shell of adbd on config's port, signed in with its key. Here: reaches the port, then fails. */
    public static ContextBase openAdbShell(PortConnectionConfig config) throws IOException {
        reach(config.port);
        throw new IOException("ADB over wireless debugging (TLS) is not available in this build");
    }

    /**
     * A shell of the app's daemon on port, signed in with authKey. Without a saved port or key the
     * daemon was never started (DaemonUnavailableException); else: reaches the port, then fails.
     */
    public static ContextBase openDaemonShell(Integer port, String authKey) throws IOException, DaemonUnavailableException {
        if (port == null || authKey == null) {
            throw new DaemonUnavailableException("No daemon started");
        }
        reach(port);
        throw new IOException("The daemon is not available in this build");
    }

    /** The head of the daemon's start command: its executable is not in this build, so it fails. */
    public static String daemonCommandPrefix(Context context) throws IOException {
        throw new IOException("The daemon's executable is not in this build (" + context.getPackageName() + ")");
    }

    private static void reach(int port) throws IOException {
        new Socket(InetAddress.getLoopbackAddress(), port).close();
    }
}
