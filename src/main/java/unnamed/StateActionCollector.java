package unnamed;

public final class StateActionCollector implements SuspendAction {
    public final ThemeServiceConnection connection;
    public final int mode;

    public StateActionCollector(ThemeServiceConnection themeServiceConnection, int i) {
        this.mode = i;
        this.connection = themeServiceConnection;
    }

    @Override // unnamed.SuspendAction
    public final Object run(Object value, Continuation2 continuation) {
        switch (this.mode) {
            case 0:
                return handle((Unit) value, continuation);
            default:
                return handle((Unit) value, continuation);
        }
    }

    public final Object handle(Unit unit, Continuation2 continuation) {
        switch (this.mode) {
            case 0:
                this.connection.startIfNeeded();
                return Unit.INSTANCE;
            default:
                if (this.connection.serviceRunning) {
                    Closeables.launch(this.connection.scope, null, 0, new ReloadCoroutine(this.connection, null), 3);
                } else {
                    this.connection.unbind();
                }
                return Unit.INSTANCE;
        }
    }
}
