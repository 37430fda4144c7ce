package unnamed;

public final class TransitionValueMapper extends TaggedValue implements EventChannel {
    public final Object subject;
    public final Object source;
    public final int kind;

    public TransitionValueMapper(Object obj, Object obj2, int i) {
        super(1);
        this.kind = i;
        this.subject = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 picks the size animation spec for a content transition; any other kind places the
        // layout at 0,0 with the current z-index.
        switch (this.kind) {
            case 0:
                TextFieldState textFieldState = (TextFieldState) obj;
                AnimatedState2 initialState = (AnimatedState2) ((ContentTransitionScope) this.subject).targetSizeMap.get(textFieldState.getInitialState());
                PackedSize initialSize;
                if (initialState == null) {
                    initialSize = null;
                } else {
                    initialSize = (PackedSize) initialState.getValue();
                }
                long target = 0L;
                // A state with no recorded size counts as packed size 0.
                long initial = initialSize == null ? 0L : initialSize.packed;
                AnimatedState2 targetState = (AnimatedState2) ((ContentTransitionScope) this.subject).targetSizeMap.get(textFieldState.getTargetState());
                PackedSize targetSize;
                if (targetState == null) {
                    targetSize = null;
                } else {
                    targetSize = (PackedSize) targetState.getValue();
                }
                if (targetSize != null) {
                    target = targetSize.packed;
                }
                SizeTransformSpec sizeTransform = (SizeTransformSpec) ((SizeTransformHolder) this.source).sizeTransform.getValue();
                AnimationSpec spec;
                if (sizeTransform == null) {
                    spec = null;
                } else {
                    spec = (AnimationSpec) sizeTransform.sizeAnimationSpec.invoke(new PackedSize(initial), new PackedSize(target));
                }
                // With no size transform, or when it returns null, a default spring is used.
                return spec == null ? AnimationUtils.spring(0.0f, null, 7) : spec;
            default:
                ((PlacementContext) obj).place((SizedLayout) this.subject, 0, 0, ((Number) ((ZIndexNode) this.source).zIndex.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
