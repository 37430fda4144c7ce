package unnamed;

public final class ContentLambda extends TaggedValue
 implements lkq {

    /**
     * Both variants behave identically. The 0xb mask keeps bits 0, 1 and 3 of changed, and a
     * result of 2 means only bit 1 is set among them.
     */
    public final void render(ColorSelection composer, int changed) {
        switch (variant) {
            case 0:
                // Skips when the changed bits allow it and the composer reports it can skip
                if ((changed & 0xb) == 2) {
                    dBb impl = (dBb) composer;
                    if (impl.I()) {
                        impl.h();
                        return;
                    }
                }
                // Shifts changedFlags right by 9 and keeps bits 1 to 3. For example, 0x600 becomes
                // 3, which masks down to 2.
                LayoutHost.emit(this.content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        null, composer, this.changedFlags >> 9 & 0xe, 0, 131070);
                return;
            default:
                if ((changed & 0xb) == 2) {
                    dBb impl = (dBb) composer;
                    if (impl.I()) {
                        impl.h();
                        return;
                    }
                }
                LayoutHost.emit(this.content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        null, composer, this.changedFlags >> 9 & 0xe, 0, 131070);
                return;
        }
    }


    /**
     * p1 must be a ColorSelection and p2 a Number. Anything else throws ClassCastException.
     */
    @Override
    public final Object S(Object p1, Object p2) {
        switch (variant) {
            case 0:
                render((ColorSelection) p1, ((Number) p2).intValue());
                return cU9.C;
            default:
                render((ColorSelection) p1, ((Number) p2).intValue());
                return cU9.C;
        }
    }

    public ContentLambda(DisplayContent content, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public final int variant;
    public final DisplayContent content;
    public final int changedFlags;
}
