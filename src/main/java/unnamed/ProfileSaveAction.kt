/*
 * Under the state mutex, snapshots the source and its items into a SaveFlow. The append-mode save
 * runs after unlock, so the lock is not held during writing.
 */
package unnamed

suspend fun ProfileSaveAction(repository: ThemeRepository) {
    val state = repository.state
    val mutex = state.mutex
    mutex.lock(null)
    val sourceAction = try {
        val source = state.source
        SaveFlow(
            SaveBlock(
                source,
                null
            ),
            CoroutineHelpers.snapshotOf(source.items)
        )
    } finally {
        mutex.unlock(null)
    }
    repository.save(sourceAction, WriteMode.APPEND)
}
