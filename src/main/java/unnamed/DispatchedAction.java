/*
 * Compose lambda of a Composer and a changed int that renders one screen part from stored
 * ThemeOptions; invoke unboxes the arguments and calls dispatch for every mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DispatchedAction extends TaggedValue implements Function2 {
    public final int mode;
    public final ThemeOptions callback;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                dispatch((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                dispatch((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    public DispatchedAction(ThemeOptions themeOptions, int i, int mode) {
        super(2);
        this.mode = mode;
        this.callback = themeOptions;
        this.flags = i;
    }

    /**
     * Mode 0 draws the paywall header and any other mode the profile avatar; the changed argument
     * is ignored and the stored flags are passed with bit 0 set, so flags 4 becomes 5.
     */
    public final void dispatch(Composer composer, int changed) {
        switch (this.mode) {
            case 0:
                PaywallScreens.PaywallHeader(this.callback, composer, this.flags | 1);
                return;
            default:
                ProfileDetailsComposables.ProfileAvatar(this.callback, composer, this.flags | 1);
                return;
        }
    }
}
