package unnamed;

public final class StatefulContentFunction extends TaggedValue implements ThreeArgFunction {
    public final TwoArgFunction contents;
    public final InteractionTracker interactionTracker;
    public final NoArgFunction action;
    public final EventChannel events;
    public final ThreeArgFunction primaryHandler;
    public final ThreeArgFunction secondaryHandler;
    public final PressOptions options;
    public final boolean enabled;
    public final boolean visible;

    public StatefulContentFunction(TwoArgFunction contents, InteractionTracker interactionTracker, NoArgFunction action, EventChannel events, ThreeArgFunction primaryHandler, ThreeArgFunction secondaryHandler, PressOptions options, boolean enabled, boolean visible) {
        super(3);
        this.contents = contents;
        this.interactionTracker = interactionTracker;
        this.action = action;
        this.events = events;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.options = options;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierChain modifier = (ModifierChain) obj;
        ComposerApi composerArg = (ComposerApi) obj2;
        ((Number) obj3).intValue();
        ComposerCore l = (ComposerCore) composerArg;
        l.startReplaceGroup(-1487259950);
        FlowState interactionSources = (FlowState) this.contents.invoke(l, 0);
        l.startReplaceGroup(-492369756);
        Object m = l.rememberedValue();
        Object empty = ComposeRuntimeHelpers.KEY;
        if (m == empty) {
            m = StateFactory.createState(null);
            l.updateRememberedValue(m);
        }
        l.endReplaceGroup(false);
        MutableCell callbacksState = (MutableCell) m;
        InteractionTracker interaction = this.interactionTracker;
        EffectHelpers.disposableEffect(interaction, new ScopeBinding(callbacksState, interaction, 3), l);
        l.startReplaceGroup(-492369756);
        Object modifier2 = l.rememberedValue();
        if (modifier2 == empty) {
            modifier2 = CoroutineUtils.createChannel(Integer.MAX_VALUE, null, 6);
            l.updateRememberedValue(modifier2);
        }
        l.endReplaceGroup(false);
        ContinuationNode node = (ContinuationNode) modifier2;
        StateHolder actionState = StateFactory.rememberUpdated(this.action, l);
        StateHolder eventsState = StateFactory.rememberUpdated(this.events, l);
        StateHolder bindingState = StateFactory.rememberUpdated(new JobBinding(this.primaryHandler, this.secondaryHandler, callbacksState, this.interactionTracker), l);
        EffectHelpers.launchedEffect(interactionSources, new RetryingCollectCoroutine(node, interactionSources, bindingState, null), l);
        BaseConfig initial = BaseConfig.INSTANCE;
        Object[] keys = new Object[]{this.options, Boolean.valueOf(this.enabled), Boolean.valueOf(this.visible)};
        ConditionalCollectCoroutine collector = new ConditionalCollectCoroutine(this.enabled, eventsState, actionState, this.options, node, this.visible, null);
        CoroutineKey context = FlowExtensions.emptyContext;
        Marker defaultSpec = ComposeUtils.defaultSpec;
        ModifierChain result = ComposeHelpersKt.composed(initial, ComposeUtils.defaultSpec, new ComposeLambdaSpec(keys, collector, 7));
        l.endReplaceGroup(false);
        return result;
    }

    public static final JobBinding currentBinding(StateHolder holder) {
        return (JobBinding) holder.getValue();
    }
}
