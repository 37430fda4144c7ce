/*
 * Connects the shell runner, wraps the shell in a ShellState with the connector's context and
 * connection scope, and publishes it.
 */
package unnamed

class SessionStarter(
    private val adbConnector: AdbConnector,
) {
    suspend fun start(): Any? {
        val shell = adbConnector.shellRunner.connect()
        val connector = adbConnector
        val state = ShellState(adbConnector.context, adbConnector.connectionScope, shell)

        return connector.publishShell(state)
    }
}
