/*
 * Runs an hnM block built from source and owner inside a coroutineScope, which waits for all of
 * its children.
 */
package unnamed

public suspend fun receiveCoroutine(source: a9u, owner: bm_) {
    kotlinx.coroutines.coroutineScope(hnM(source, owner, null))
}
