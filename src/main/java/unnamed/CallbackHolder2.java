package unnamed;

public final class CallbackHolder2 {
    public final ComposeStateA callback;

    public CallbackHolder2(ComposeStateA callback) {
        this.callback = callback;
    }

    /**
     * Unregisters first so the callback runs only once this holder is out of the registry.
     */
    public final void dispose() {
        ListenerRegistry.listeners.remove(this);
        this.callback.resume();
    }
}
