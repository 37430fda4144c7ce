/*
 * Bridges a blocking native discovery loop into a callback flow. The native call blocks on an IO
 * thread while the producer coroutine waits in awaitClose. When the flow closes, the shared run
 * flag is cleared so the loop can see it should stop.
 */
package unnamed

import dev.meldabex.app.core.NativeCommonLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import android.system.ErrnoException

/**
 * Body of CrashReporter.portFlow's callback flow: runs the native mDNS discovery for the ADB
 * service on the IO dispatcher and emits each port it reports on this device's network (null when
 * the service is lost) through an MdnsDiscoveryListener. The flags and timeout go to the native
 * call as given; running[0] is the native loop's run flag, cleared when the flow closes. A
 * negative native result is a negated errno and fails the flow.
 */
class BatchRunner(
    private val reporter: CrashReporter,
    private val first: Boolean,
    private val second: Boolean,
    private val timeout: Int,
) : suspend (ProducerScope<Any?>) -> kotlin.Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // A one-element array is passed so the native side sees writes to the same object after
        // the call has started.
        val running = booleanArrayOf(true)
        val listener = MdnsDiscoveryListener(reporter, scope)
        scope.launch(Dispatchers.IO) {
            val result = NativeCommonLib.a(first, second, timeout, running, listener)
            // Zero means the loop ended normally and leaves the channel open until the collector
            // cancels. A result of -2 closes the flow with an ErrnoException carrying errno 2.
            if (result != 0) {
                scope.close(ErrnoException("mdns", -result))
            }
        }
        // awaitClose keeps invoke suspended, and the producer alive, until the channel closes or
        // the collector cancels; then the flag is cleared.
        scope.awaitClose { running[0] = false }
    }
}
