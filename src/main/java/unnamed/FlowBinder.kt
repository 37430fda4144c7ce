package unnamed

/**
 * Points [target] at the config's node, then collects the config's action into [target].
 */
class FlowBinder(
    private val target: ProviderNode,
    private val config: BindingConfig,
) {

    suspend operator fun invoke() {
        // The source is set before collecting, so values reach a target already pointed at its
        // node.
        target.source = config.node
        config.action.runSuspend(ProviderCollector(target, 4))
    }
}
