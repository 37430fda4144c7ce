package unnamed;

public final class ComposeStateH implements Source {
    public final EventBus flow = (EventBus) CoroutineUtils.newSharedFlow(0, 16, OverflowStrategy.DROP_OLDEST, 1);

    public final Object emit(ViewEvent event, Continuation2 continuation) {
        Object result = this.flow.emit(event, continuation);
        // The suspend marker is passed through. Any other completion maps to VoidResult.INSTANCE.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return VoidResult.INSTANCE;
    }

    public final boolean tryEmit(ViewEvent event) {
        return this.flow.tryEmit(event);
    }
}
