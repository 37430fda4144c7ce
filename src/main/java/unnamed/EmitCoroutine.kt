/*
 * Suspends while aMN.d runs on the source with an h4R built from target and null.
 */
package unnamed

internal suspend fun emitCoroutine(source: a9u, target: dAv) {
    aMN.d(source, h4R(target, null))
}
