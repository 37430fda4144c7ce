package unnamed;

public final class ScopedFloatLambda extends TaggedValue implements ComposeContent2 {
    public final BorderBrush $border;
    public final float $borderWidth;
    public final OutlineShape $shape;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeStateB composeStateB = (ComposeStateB) obj;
        ColorSelection composer = (ColorSelection) obj2;
        ((Number) obj3).intValue();
        TrackingComposer trackingComposer = (TrackingComposer) composer;
        // The slot keeps one ValueHolder6 across recompositions. It is created and recorded only
        // while the slot is still empty.
        Object changeCheck = StringBuilders.openGroupsAndReadSlot(trackingComposer, -1498088849, -492369756);
        if (changeCheck == CredentialKeys.EMPTY_SLOT) {
            changeCheck = new ValueHolder6();
            trackingComposer.recordSlot(changeCheck);
        }
        // Closes one group opened by openGroupsAndReadSlot. The second endGroup below closes the
        // other, so the two calls must stay paired.
        trackingComposer.endGroup(false);
        ValueHolder6 holder = (ValueHolder6) changeCheck;
        ComposeStateB result = composeStateB.then(DrawModifiers.fromDrawBlock(new Skeleton(this.$borderWidth, this.$shape, holder, this.$border)));
        trackingComposer.endGroup(false);
        return result;
    }

    public ScopedFloatLambda(float f, OutlineShape shape, BorderBrush brush) {
        super(3);
        this.$borderWidth = f;
        this.$shape = shape;
        this.$border = brush;
    }
}
