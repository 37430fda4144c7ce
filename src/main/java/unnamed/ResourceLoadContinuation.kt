package unnamed

import kotlinx.coroutines.flow.emitAll

internal suspend fun ResourceLoadContinuation(input: Dispatcher, source: InputSource) {
    // Forwards everything the source emits to the input, unchanged.
    input.emitAll(source)
}
