package unnamed;

/**
 * One class with three bodies, picked by kind: 0 draws the content lambda, 1 wraps kind 0 in a
 * provider with semantics properties, and any other value draws content directly.
 */
public final class ComposableLambdaContent extends TaggedValue implements lkq {
    public final int kind;

    public final void renderContent(ColorSelection composer, int changed) {
        switch (kind) {
            case 0: {
                // Bits 0b1011 of changed are tested together; when only bit 0b0010 is set and the
                // composer allows skipping, this call is skipped.
                if ((changed & 0b1011) == 0b0010) {
                    dBb impl = (dBb) composer;
                    if (impl.I()) {
                        impl.h();
                        return;
                    }
                }
                ((lkq) content.getValue()).S(composer, 0);
                return;
            }
            case 1: {
                if ((changed & 0b1011) == 0b0010) {
                    dBb impl = (dBb) composer;
                    if (impl.I()) {
                        impl.h();
                        return;
                    }
                }
                AnimatedState2 content = this.content;
                DbUtil.provide(
                        ColorMathKt.withProperties(
                                BaseConfig.INSTANCE,
                                false,
                                SemanticsPropertyInvoker.INSTANCE
                        ),
                        ColorMathKt.wrapLambda(composer, -533674951, new ComposableLambdaContent(content, 0)),
                        composer,
                        48,
                        0
                );
                return;
            }
            default:
                if ((changed & 0b1011) == 0b0010) {
                    dBb impl = (dBb) composer;
                    if (impl.I()) {
                        impl.h();
                        return;
                    }
                }
                AnimatedState2 content = this.content;
                ColorSelectionUtils.INSTANCE.getClass();
                ((lkq) content.getValue()).S(composer, 0);
        }
    }

    @Override
    public final Object S(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Every kind returns the same unit value; only renderContent looks at kind.
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return cU9.C;
            case 1:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return cU9.C;
            default:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return cU9.C;
        }
    }

    public ComposableLambdaContent(AnimatedState2 content, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
    }

    public final AnimatedState2 content;
}
