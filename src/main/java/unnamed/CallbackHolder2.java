package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder2 {
    public final Function0 callback;

    public CallbackHolder2(Function0 callback) {
        this.callback = callback;
    }

    /**
     * Unregisters first so the callback runs only once this holder is out of the registry.
     */
    public final void dispose() {
        ListenerRegistry.listeners.remove(this);
        this.callback.invoke();
    }
}
