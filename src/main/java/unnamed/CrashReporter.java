/*
 * Checks whether an int address belongs to a local network interface and whether a loopback port
 * can be bound, and wraps a BatchRunner in a callback flow.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public final class CrashReporter {
	public static final boolean matches(CrashReporter $this, int address) throws SocketException {
		Objects.requireNonNull($this);
		// The int is written in native byte order. On a little-endian device, 0x0100007F becomes
		// bytes 7F 00 00 01, the loopback address.
		byte[] addressBytes = ByteBuffer.allocate(4)
				.order(ByteOrder.nativeOrder())
				.putInt(address)
				.array();

		Iterable<NetworkInterface> interfaces = Collections.list(
				NetworkInterface.getNetworkInterfaces()
		);

		for (NetworkInterface networkInterface : interfaces) {
			Iterable<InetAddress> addresses = Collections.list(
					networkInterface.getInetAddresses()
			);
			for (InetAddress inetAddress : addresses) {
				// Only 4-byte addresses can compare equal, so 16-byte IPv6 addresses never match.
				if (Arrays.equals(addressBytes, inetAddress.getAddress())) {
					return true;
				}
			}
		}
		return false;
	}

	public final kotlinx.coroutines.flow.Flow portFlow(
            boolean overwriteMeta,
            boolean cropToSquare,
            int quality
    ) {
		BatchRunner runner = new BatchRunner(this, overwriteMeta, cropToSquare, quality);
		return kotlinx.coroutines.flow.FlowKt.callbackFlow(runner);
	}

	/**
	 * Returns false when binding succeeds and true on any exception, including a port out of
	 * range.
	 */
	public final boolean isValidPort(int port) {
		try (ServerSocket serverSocket = new ServerSocket()) {
			serverSocket.bind(
					new InetSocketAddress(InetAddress.getLoopbackAddress(), port),
					1
			);
			return false;
		} catch (Exception e) {
			return true;
		}
	}
}
