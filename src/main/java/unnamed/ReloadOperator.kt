/*
 * A suspend function object that calls reload on the bound service with the restart flag captured
 * at construction; the completion argument is not kept.
 */
package unnamed

/** ThemeServiceConnection.reloadService's call on the bound service: the ordinal of a RefreshResult. */
class ReloadOperator(
    private val restart: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (BoundService) -> Any? {
    override suspend fun invoke(service: BoundService): Any? = service.reload(restart)
}
