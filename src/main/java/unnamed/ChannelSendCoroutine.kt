/*
 * Suspending entry point that passes the state and source to ksz.j.
 */
package unnamed

public suspend fun channelSendCoroutine(state: bUf, source: fRB) {
    ksz.j(state, source)
}
