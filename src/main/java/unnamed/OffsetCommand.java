package unnamed;

public final class OffsetCommand extends TaggedValue implements ComposeContent2 {

    public OffsetCommand(int x, int y, int i) {
        super(3);
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = i;
    }

    /**
     * Only the first argument is used. The other two are still cast, so wrong types throw.
     */
    @Override
    public final Object apply(Object layoutContext, Object param2, Object layoutHint) {
        MeasureContext layoutContext2 = (MeasureContext) layoutContext;
        Constraints constraints = (Constraints) param2;
        LayoutHints hint = (LayoutHints) layoutHint;
        layoutContext2.applyOffset(this.offsetX, this.offsetY, this.offsetZ);
        return Unit.INSTANCE;
    }

    public final int offsetX;
    public final int offsetY;
    public final int offsetZ;
}
