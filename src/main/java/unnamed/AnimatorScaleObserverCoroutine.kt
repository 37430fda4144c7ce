/*
 * Emits the global animator duration scale as a float stream. A content observer is registered on
 * the given URI first, then every item the source yields causes a fresh read of the setting,
 * defaulting to 1, which is emitted to the collector.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.flow.FlowCollector

class AnimatorScaleObserverCoroutine(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ScaleSettingObserver,
    private val source: CommonApi,
    private val context: Context,
) {
    suspend operator fun invoke(scope: FlowCollector<Float>) = with(scope) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Re-read the setting each time the source signals a change
            for (unit in source) {
                val f = Settings.Global.getFloat(context.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
                emit(f)
            }
        } finally {
            // The finally block runs on normal end, on an exception and on cancellation, so the
            // observer registered above is always removed.
            resolver.unregisterContentObserver(observer)
        }
    }
}
