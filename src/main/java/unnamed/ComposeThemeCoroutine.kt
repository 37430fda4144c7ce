package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend lambda that reads the palette under the state's refresh mutex and emits it.
 */
class ComposeThemeCoroutine(
    val repository: ThemeRepository,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {
    suspend operator fun invoke(sink: SuspendAction) {
        val state = this.repository.state

        // Read the palette while holding the refresh mutex
        val mutex = state.refreshMutex
        // Locking before the try keeps a failed lock from reaching the unlock in finally.
        mutex.lock(null)
        val palette = try {
            state.holder.store.palette()
        } finally {
            // The unlock sits in finally, so a throwing palette read cannot leave the refresh
            // mutex held.
            mutex.unlock(null)
        }

        // The palette is emitted after the lock is released, so a slow sink never blocks
        // refreshes.
        sink.run(PaletteState(palette, null))
    }
}
