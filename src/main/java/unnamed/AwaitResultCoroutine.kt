/*
 * Suspends until the provider's pending result is ready, then returns that value.
 */
package unnamed

suspend fun TaskScope.AwaitResultCoroutine(owner: ResultOwner, provider: ResultProvider): Any? {
    return provider.pending().await()
}
