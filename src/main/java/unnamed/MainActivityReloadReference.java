/*
 * Callable reference bound to a MainActivity. Invoking it calls updateSettings(false) on the
 * receiver and returns Unit; every variant value takes the same path.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.main.MainActivity;
import kotlin.jvm.functions.Function0;

public final class MainActivityReloadReference extends FunctionRef implements Function0 {
    public final int transport;

    public MainActivityReloadReference(Object target, int variant) {
        // Reference metadata names doReload with a boolean-to-void signature, and the arity is 0.
        super(0, target, MainActivity.class, "doReload", "doReload(Z)V", 0);
        this.transport = variant;
    }

    public final void reload() {
        switch (transport) {
            case 0:
                {
                    // The receiver is cast to MainActivity, so a different target type throws
                    // ClassCastException here.
                    MainActivity activity = (MainActivity) receiver;
                    activity.updateSettings(false);
                    return;
                }
            default:
                {
                    MainActivity activity = (MainActivity) receiver;
                    activity.updateSettings(false);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        switch (transport) {
            case 0:
                reload();
                // Function0 must return a value, so Unit is returned after reloading.
                return Unit.INSTANCE;
            default:
                reload();
                return Unit.INSTANCE;
        }
    }
}
