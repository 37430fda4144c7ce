/*
 * Waits the tap timeout, then emits duration as a LongWrapper and stores the same object in
 * callback.
 */
package unnamed

import androidx.compose.ui.Modifier

suspend fun SampleStoreCoroutine(duration: Long, sink: ComposeStateH, callback: Modifier) {
    CoroutineUtils.delay(ViewConfigs.TAP_TIMEOUT_MS)
    val sample = LongWrapper(duration)
    sink.emit(sample)
    callback.set(sample)
}
