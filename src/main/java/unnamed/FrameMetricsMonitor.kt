/*
 * For each resolver it receives, samples window frame metrics in 50 ms windows until a window
 * passes without the activity's keepOpen flag being set again. Then it publishes the resolver's
 * result to the activity's state holder.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import dev.meldabex.dyntheme.ui.main.MainActivity

class FrameMetricsMonitor(private val activity: MainActivity) : ValueCollector {
    suspend fun collectFrames(resolver: Resolver) {
        // Sample frame metrics in 50 ms windows for as long as the flag gets set again
        do {
            // Cleared before each window, so the loop repeats only if something sets keepOpen
            // during the following 50 ms.
            activity.keepOpen = false
            activity.window.addOnFrameMetricsAvailableListener(activity.onBackPressedCallback, Handler(Looper.getMainLooper()))
            CoroutineUtils.delay(50L)
            activity.window.removeOnFrameMetricsAvailableListener(activity.onBackPressedCallback)
        } while (activity.keepOpen)
        val state = activity.stateHolder().state
        state.publish(resolver.resolve())
    }

    override suspend fun emit(value: Any?) {
        collectFrames(value as Resolver)
    }
}
