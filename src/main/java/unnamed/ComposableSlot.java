package unnamed;

public final class ComposableSlot extends TaggedValue implements Function2 {
    public final ComposeStateB enterAnim;
    public final ComposeStateB exitAnim;
    public final ThemeOptions typography;
    public final int changed;
    public final int flags;
    public final boolean visible;
    public final boolean clip;
    public final boolean enabled;
    public final float scale;

    /**
     * Captures the arguments for a later render call.
     */
    public ComposableSlot(final ThemeOptions typographyDefaults, final ComposeStateB enterAnim, final ComposeStateB exitAnim, final float scale, final boolean clip, final boolean visible, final boolean enabled, final int changed, final int flags) {
        super(2);
        typography = typographyDefaults;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.scale = scale;
        this.clip = clip;
        this.visible = visible;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        // Bit 0 is always set in the changed value passed on.
        CollectionArrays.render(this.typography, this.enterAnim, this.exitAnim, this.scale, this.clip, this.visible, this.enabled, (ColorSelection)o, this.changed | 0x1, this.flags);
        return Unit.INSTANCE;
    }
}
