package unnamed

internal suspend fun ResourceLoadContinuation(input: Dispatcher, source: InputSource) {
    // Forwards the input and source unchanged to processInput.
    ComposeRuntimeKt.processInput(input, source)
}
