package unnamed

fun collectInto(
    source: ObservedState,
    destination: StateObserver,
): suspend Scope.() -> Unit = {
    val flow = StateFlows.fromReader(StateReader(source, 5))
    val dispatcher = LambdaDispatcher(destination, this, 0)
    (flow as ReaderFlow).collect(dispatcher)
}
