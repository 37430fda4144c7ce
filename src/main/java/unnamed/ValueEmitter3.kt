/*
 * Forwards the value held in debounceValue to an optional channel, then runs a callback. The two
 * delay methods clear the held value and call scope with a velocity from zero or the timing
 * duration; emitWithTimeout keeps a new value pending and calls pauseJob.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.Modifier
import org.bouncycastle.tls.Timeout

class ValueEmitter3(
	val pauseJob: suspend (Scope, Offset?) -> Unit,
	val scope: suspend (Scope, VelocityVector) -> Unit,
	val debounceValue: Modifier,
	val emitChannel: ComposeStateH?,
) {
	suspend fun emitAndDelay(coroutineScope: Scope) {
		val currentValue = debounceValue.value
		if (currentValue != null) {
			emitChannel?.emit(EmitValue(currentValue))
			// Cleared even when emitChannel is null, dropping the value unemitted.
			debounceValue.value = null
		}
		scope(coroutineScope, VelocityVector(VelocityVector.ZERO_PACKED))
	}

	suspend fun emitWithDelay(coroutineScope: Scope, timing: Timing) {
		val currentValue = debounceValue.value
		if (currentValue != null) {
			emitChannel?.emit(DelegatingHolder(currentValue))
			debounceValue.value = null
		}
		scope(coroutineScope, VelocityVector(timing.duration))
	}

	suspend fun emitWithTimeout(coroutineScope: Scope, timeout: Timeout) {
		// Emit the old value.
		val currentValue = debounceValue.value
		if (currentValue != null) {
			emitChannel?.emit(EmitValue(currentValue))
		}

		// Emit a fresh value and keep it in debounceValue.
		val newValue = EventAddedC()
		emitChannel?.emit(newValue)

		// Replaced rather than cleared, so the next call emits this value.
		debounceValue.value = newValue

		pauseJob(coroutineScope, ValueOffset(timeout.duration))
	}
}
