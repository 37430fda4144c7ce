package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the observable UI state plus callbacks and listeners for one host and scope.
 */
public final class StateHolder {
    public Config config;
    public Event event;
    public Sink sink;
    public boolean isDirty;
    public Host host;
    public final CoroutineScope scope;
    public final ListenerRegistry listeners;
    public final MutableStateHolder loading;
    public final MutableStateHolder content;
    public final MutableStateHolder mode;
    public final MutableStateHolder pending;
    public final MutableStateHolder routedState;
    public final MutableStateHolder visibleState;
    public boolean firstLayout;
    public final Callback relinker;
    public EventChannel onEnd;
    public final StateCallback onChange;
    public final StateCallback onUpdate;
    public final Registry registry;

    public StateHolder(Host host, CoroutineScope scope) {
        this.host = host;
        this.scope = scope;
        this.listeners = new ListenerRegistry();
        // Every observable starts false, null or Mode.None, and is replaced only through its
        // setter or the holder itself.
        this.loading = (MutableStateHolder) ComposableFunctions.createState(Boolean.FALSE);
        this.content = (MutableStateHolder) ComposableFunctions.createState(null);
        this.mode = (MutableStateHolder) ComposableFunctions.createState(Mode.None);
        this.pending = (MutableStateHolder) ComposableFunctions.createState(Boolean.FALSE);
        this.routedState = (MutableStateHolder) ComposableFunctions.createState(Boolean.FALSE);
        this.visibleState = (MutableStateHolder) ComposableFunctions.createState(Boolean.FALSE);
        // Stays true until the holder clears it after the first layout pass.
        this.firstLayout = true;
        this.relinker = new Callback();
        // The end channel starts as the shared default, so it is non-null before anyone assigns
        // it.
        this.onEnd = CallbackDefaults.DEFAULT;
        // The two callbacks share this holder and differ only in their kind codes, 5 and 4.
        this.onChange = new StateCallback(this, 5);
        this.onUpdate = new StateCallback(this, 4);
        this.registry = new Registry();
    }

    public final Mode getMode() {
        return (Mode) this.mode.getValue();
    }

    public final void setMode(Mode mode) {
        this.mode.setValue(mode);
    }

    public final boolean isLoading() {
        // Unboxing would throw if loading held null, so only Boolean values should be written to
        // it.
        return (Boolean) this.loading.getValue();
    }

    public final Content getContent() {
        return (Content) this.content.getValue();
    }
}
