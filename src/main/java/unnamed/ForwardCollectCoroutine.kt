/*
 * Wraps state in a StateUpdater and a ForwardingBlock, then runs forwarding in this scope.
 */
package unnamed

suspend fun CollectorScope.ForwardCollectCoroutine(source: ForwardSource, state: StateRef) {
    StateUpdater(state, 0).let { ForwardingBlock(it, null) }.let { runForwarding(this, it) }
}
