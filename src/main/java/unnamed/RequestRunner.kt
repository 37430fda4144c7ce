/*
 * Suspends until awaitResult finishes and returns its value.
 */
package unnamed

suspend fun runRequest(request: RequestScope): Any? {
    val result = awaitResult(request)
    return result
}
