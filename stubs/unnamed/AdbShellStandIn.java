/*
 * Never yields a shell: with a port and key it opens and closes a loopback socket, so a closed
 * port fails with that socket's IOException instead.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * STAND-IN for the app's daemon, which the ADB backend (AdbConnector) starts through its ADB shell
 * (AuthKeyCoroutine) and then reaches on the port it answered with (DaemonCacheTask), signed in
 * with the auth key. The daemon's executable is not in the first commit. So its start command
 * fails, and a daemon shell only reaches the port on this device and then fails with an
 * IOException (AdbConnector: "Daemon connect failed", then it goes on to ADB).
 */
public final class AdbShellStandIn {
    private AdbShellStandIn() {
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
