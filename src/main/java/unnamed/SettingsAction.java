/*
 * Serves as a flow collector's action. invoke does not branch on kind or use the continuation: it
 * casts each value to ModeEnum, stores it and returns Unit so collection goes on at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A flow action that writes each value it gets to the settings. Kind 15 (PrivBackendViewModel's
 * selected backend) stores the value as the service's privileged mode.
 */
public final class SettingsAction implements Function2 {
    public final DynamicThemeSettings settings;
    public final int kind;

    public SettingsAction(DynamicThemeSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a ModeEnum throws ClassCastException here.
        this.settings.setServicePrivilegedMode((ModeEnum) value);
        return Unit.INSTANCE;
    }
}
