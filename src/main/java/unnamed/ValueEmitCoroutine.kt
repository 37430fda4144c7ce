/*
 * Emits the held value once as a ValueEvent, then clears the holder; a null value does nothing.
 */
package unnamed

import androidx.compose.ui.Modifier

suspend fun ValueEmitCoroutine(valueHolder: Modifier, sink: ComposeStateH?) {
    val value = valueHolder.value as EmptyMarker3?
    if (value != null) {
        val event = ValueEvent(value)
        sink?.emit(event)
        // The holder is cleared even when sink is null, so the value is dropped without being
        // emitted.
        valueHolder.set(null)
    }
}
