package unnamed;

public final class ComposeLambda3 extends TaggedValue implements lkq {
    public final int kind;
    public final int flags;
    public final ComposeStateB delegate;

    public ComposeLambda3(final ComposeStateB delegate, final int flags, final int kind) {
        super(2);
        this.kind = kind;
        this.delegate = delegate;
        this.flags = flags;
    }

    public final void emit(final ColorSelection selection, final int n) {
        final int kind = this.kind;
        // Bit 0 is always set on the forwarded flags, whatever this.flags holds.
        final int n2 = this.flags | 0x1;
        switch (kind) {
            // Any kind other than 0 renders with ContentRenderer; kind 0 uses ComposeUtils2.
            default: {
                ContentRenderer.render(this.delegate, selection, n2);
                break;
            }
            case 0: {
                ComposeUtils2.render(this.delegate, selection, n2);
                break;
            }
        }
    }

    @Override
    public final Object S(final Object o, final Object o2) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                this.emit((ColorSelection)o, ((Number)o2).intValue());
                return cU9.C;
            }
            case 0: {
                this.emit((ColorSelection)o, ((Number)o2).intValue());
                return cU9.C;
            }
        }
    }
}
