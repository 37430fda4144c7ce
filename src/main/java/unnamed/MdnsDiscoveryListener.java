/*
 * Turns discovery callbacks into coroutine launches on a producer scope, but only for network ids
 * that CrashReporter.matches accepts. A discovered port launches an IntEmitCoroutine that carries
 * the port, and a lost service launches one that carries null.
 */
package unnamed;

import dev.meldabex.app.adb.MdnsCallback;

import java.net.SocketException;

import kotlinx.coroutines.channels.ProducerScope;

public final class MdnsDiscoveryListener implements MdnsCallback {
  public final CrashReporter crashReporter;
  public final ProducerScope scope;

  @Override
  public final void onPortDiscovered(int netId, int port) throws SocketException {
    if (CrashReporter.matches(crashReporter, netId)) {
      RangeMath.launch(scope, null, 0, new IntEmitCoroutine(scope, port), 3);
    }
  }

  @Override
  public final void onServiceLost(int netId) throws SocketException {
    if (CrashReporter.matches(crashReporter, netId)) {
      RangeMath.launch(scope, null, 0, new IntEmitCoroutine(scope, null), 3);
    }
  }

  public MdnsDiscoveryListener(CrashReporter crashReporter, ProducerScope scope) {
    this.crashReporter = crashReporter;
    this.scope = scope;
  }
}
