package unnamed;

/**
 * Two-argument callback that renders one of two composables picked by mode.
 */
public final class DispatchedAction extends TaggedValue implements TwoArgFunction {
    public final int mode;
    public final ThemeOptions callback;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                dispatch((ColorSelection) composer, ((Number) changed).intValue());
                return UnitValue.INSTANCE;
            default:
                dispatch((ColorSelection) composer, ((Number) changed).intValue());
                return UnitValue.INSTANCE;
        }
    }

    public DispatchedAction(ThemeOptions themeOptions, int i, int mode) {
        super(2);
        this.mode = mode;
        this.callback = themeOptions;
        this.flags = i;
    }

    /**
     * Mode 0 renders the paywall header and any other mode the profile avatar; the low bit is
     * always set on the flags passed on.
     */
    public final void dispatch(ColorSelection composer, int changed) {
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
