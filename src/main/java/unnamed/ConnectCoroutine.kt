package unnamed

class ConnectCoroutine(
    val connection: AdbConnector,
) : SuspendAction<Scope> {
    override suspend fun invoke(scope: Scope){
        // Returns only once the connection attempt, including its fallback path, has finished.
        AdbConnector.connectWithFallback(connection)
    }
}
