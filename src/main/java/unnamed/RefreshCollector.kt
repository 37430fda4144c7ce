/*
 * Runs the source with a LambdaDispatcher built from the load-state flow and handler; if that run
 * ever returns, IllegalSchemeException is thrown.
 */
package unnamed

import kotlin.Unit

class RefreshCollector(
    private val source: ChannelSender<Mutation>,
    private val flow: LayoutResFragment<LoadState>,
    private val handler: LazyHolder
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        source.runSuspend(LambdaDispatcher(flow, handler, 6))
        throw IllegalSchemeException(null)
    }

}
