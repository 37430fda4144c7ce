/*
 * A suspending function object: given the bound service, it awaits that service's state check and
 * returns its result.
 */
package unnamed

/** ThemeServiceConnection.verifySamsungState's call on the bound service. */
class CheckSamsungStateOperator(@Suppress("UNUSED_PARAMETER") completion: Continuation2?) : suspend (BoundService) -> Any? {
    override suspend fun invoke(service: BoundService): Any? = service.verifySamsungState()
}
