/*
 * Suspending wrapper that forwards the given state straight to aMN.Y.
 */
package unnamed

public suspend fun flowSuspendCoroutine(state: F6) {
    aMN.Y(state)
}
