/*
 * Reacts to each emitted Unit for a ThemeServiceConnection, choosing its behavior by mode. Mode 0
 * starts the connection if needed. Any other mode launches a reload coroutine while the service
 * runs, or unbinds otherwise. Both invoke and run end up in handle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateActionCollector implements SuspendAction, Function2 {
    public final ThemeServiceConnection connection;
    public final int mode;

    public StateActionCollector(ThemeServiceConnection themeServiceConnection, int i) {
        this.mode = i;
        this.connection = themeServiceConnection;
    }

    /** As an onEach action (DbUtil.collectIn): each value is handled as run handles it. */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return run(value, Continuation2.of(continuation));
    }

    @Override // unnamed.SuspendAction
    public final Object run(Object value, Continuation2 continuation) {
        // Both branches are identical; the real split by mode happens in handle.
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
                    // Launched on the connection's scope, so handle returns at once instead of
                    // waiting for the reload.
                    Closeables.launch(this.connection.scope, null, 0, new ReloadCoroutine(this.connection, null), 3);
                } else {
                    this.connection.unbind();
                }
                return Unit.INSTANCE;
        }
    }
}
