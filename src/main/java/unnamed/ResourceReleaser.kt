package unnamed

import androidx.compose.ui.Modifier

suspend fun releaseResource(owner: HandlerChainRunner, stateFlow: Modifier) {
    val delegate = stateFlow.value as ResourceHolder?
    var resource: Resource? = null
    try {
        // If acquire throws, resource stays null and nothing is released.
        resource = delegate?.acquire()
        owner.handle(null)
    } finally {
        // Runs even when handle throws, so an acquired resource is always released.
        resource?.release()
    }
}
