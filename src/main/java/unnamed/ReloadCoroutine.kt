package unnamed

class ReloadCoroutine(private val connection: ThemeServiceConnection) {
    suspend fun execute() {
        // The reload finishes before unbinding, so the service is still connected for it.
        connection.reloadService(false)
        connection.unbind()
    }
}
