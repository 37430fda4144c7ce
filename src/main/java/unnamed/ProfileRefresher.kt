/*
 * Under the repository's state lock, snapshots the tracker and then applies freshly loaded
 * settings; the observer starts only after the lock is released.
 */
package unnamed

import kotlin.Unit

class ProfileRefresher(private val repository: ThemeRepository,
        private val scope: Scope): SuspendAction {
    override suspend fun run(value: Any?) {
        repository.themeState.withLock { state ->
            state.tracker.snapshot()
            state.update(repository.settings.load())
        }

        // Start observing
        repository.observer?.start()
    }
}
