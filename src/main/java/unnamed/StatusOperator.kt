/*
 * Reads the bound service's int status and returns the ServiceStatus at that ordinal. A value
 * below 0 or past the last ordinal throws ArrayIndexOutOfBoundsException.
 */
package unnamed

/** ThemeServiceConnection.getServiceStatus's call on the bound service, as a ServiceStatus. */
class StatusOperator(@Suppress("UNUSED_PARAMETER") completion: Continuation2?) : suspend (BoundService) -> Any? {
    override suspend fun invoke(service: BoundService): Any? = ServiceStatus.values()[service.status]
}
