package unnamed

fun timedRequestTask(source: ComposeContent2, target: SignalGate, timeout: OffsetHolder): suspend Scope.() -> Unit = {
    source.dispatch(target, ValueOffset(timeout.packedValue))
}
