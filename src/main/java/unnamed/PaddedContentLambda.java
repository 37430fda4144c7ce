package unnamed;

import java.util.Objects;

public final class PaddedContentLambda extends FunctionBase implements ComposeContent2 {
    public final float $padding;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Config modifier2 = ModifierHelper.build(ClampUtils.paddingOf(BaseConfig.INSTANCE, 0.0f, this.$padding, 0.0f, 0.0f, 13));
        BiasAlignment zeroZero = DisplayHelper.ZERO_ZERO;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy = ComposeUtils2.boxMeasurePolicy(zeroZero, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density = (Density) composerImpl.consume(LocalKeys.DENSITY);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(LocalKeys.LAYOUT_DIRECTION);
        Sized sized = (Sized) composerImpl.consume(LocalKeys.SIZED);
        Objects.requireNonNull(ConstantHolder.Companion);
        ModifierNode factory = ComposeKeys.NODE_FACTORY;
        ComposeContent2 materializeKt = ColorComposerKt.createContent(modifier2);
        if (!(composerImpl.applier instanceof MeasureContext)) {
            ComposableFunctions.unreachable();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.reusing = false;
        ComposableFunctions.set(composerImpl, rememberBoxMeasurePolicy, ComposeKeys.SET_MEASURE_POLICY);
        ComposableFunctions.set(composerImpl, density, ComposeKeys.SET_DENSITY);
        ComposableFunctions.set(composerImpl, layoutDirection, ComposeKeys.SET_LAYOUT_DIRECTION);
        Integer num = 0;
        ((ContentInvoker) materializeKt).invoke(StringBuilderUtil.update(composerImpl, sized, ComposeKeys.SET_SIZED, composerImpl), composerImpl, num);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-2137368960);
        LoadingIndicatorKt.LoadingIndicator(null, 0L, 0.0f, composerImpl, 0, 7);
        StringBuilderUtil.endGroup(composerImpl, false, false, true, false);
        composerImpl.end(false);
        return Unit.INSTANCE;
    }

    public PaddedContentLambda(float $padding2) {
        super(3);
        this.$padding = $padding2;
    }
}
