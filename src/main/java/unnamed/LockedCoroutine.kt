/*
 * Runs block as a ScopedBlock while holding lock.
 */
package unnamed

import kotlin.Unit

suspend fun TaskScope.LockedCoroutine(
    lock: SuspendLock,
    block: suspend TaskScope.() -> Unit,
) {
    lock.lock(null)
    try {
        withScope(ScopedBlock(block, null))
    } finally {
        lock.unlock(null)
    }
}
