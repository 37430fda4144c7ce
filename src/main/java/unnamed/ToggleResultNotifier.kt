package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch

/**
 * Launches the first update on [scope], waits for [provider], then launches the second
 * update with its result.
 */
class ToggleResultNotifier(
    private val scope: Scope,
    private val repository: PressTarget,
    private val channel: ComposeStateH,
) {
    suspend operator fun invoke(provider: SignalGate, offset: Offset?) {
        val timeoutMillis = offset!!.value
        // The timed update is launched before awaiting the provider, so it runs even while the
        // await is still suspended.
        scope.launch(block = TimedValueUpdate(repository, timeoutMillis, channel))
        // Suspends here until the provider resolves; the second update uses its result.
        val result = ToggleUpdate(repository, provider.await(), channel)
        scope.launch(block = result)
    }
}
