package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Restarts discovery through [scope] after a five second delay, giving up once [error] has
 * counted more than 60 attempts.
 */
class BackoffRetryCoroutine(
    private val error: Ref.LongRef,
    private val channel: ConnectionSink,
    private val retry: Boolean,
    private val scope: PortManager,
) {
    var job: FlowCollector<*>? = null

    var counter: Throwable? = null

    suspend fun retryLoop() {
        // The counter is shared and incremented before the check, so the 61st call and later ones
        // do nothing.
        if (++error.element <= 60L) {
            job = null
            delay(5000L)

            // The same counter is handed to the new discovery, so attempts keep adding up across
            // restarts.
            channel.submit(scope.startDiscovery(retry, error, channel))
        }
    }
}
