/*
 * Three-argument composable function that turns stored press-handling inputs into a Modifier. On
 * each call it obtains flow state from contents, and it remembers a callback cell and a channel
 * across recompositions. It wraps the latest action, events and handler binding in updated-state
 * holders, and starts effects that collect from the flow and feed the shared channel. The returned
 * modifier is composed on an empty Modifier from the marker spec and a lambda that holds the
 * options, enabled and visible keys with a collector coroutine.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulContentFunction extends TaggedValue implements ThreeArgFunction {
    public final Function2 contents;
    public final InteractionTracker interactionTracker;
    public final Function0 action;
    public final EventChannel events;
    public final ThreeArgFunction primaryHandler;
    public final ThreeArgFunction secondaryHandler;
    public final PressOptions options;
    public final boolean enabled;
    public final boolean visible;

    public StatefulContentFunction(Function2 contents, InteractionTracker interactionTracker, Function0 action, EventChannel events, ThreeArgFunction primaryHandler, ThreeArgFunction secondaryHandler, PressOptions options, boolean enabled, boolean visible) {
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
        Modifier modifier = (Modifier) obj;
        ComposerApi composerArg = (ComposerApi) obj2;
        ((Number) obj3).intValue();
        ComposerImpl l = (ComposerImpl) composerArg;
        // This outer replaceable group wraps the whole body, so each nested start must be matched
        // by endReplaceableGroup before the final one.
        l.startReplaceableGroup(-1487259950);
        FlowState interactionSources = (FlowState) this.contents.invoke(l, 0);
        l.startReplaceableGroup(-492369756);
        Object m = l.rememberedValue();
        Object empty = ComposeRuntimeHelpers.KEY;
        // rememberedValue equals the composer's empty sentinel only on first composition at this
        // position, so the cell is created once and then reused.
        if (m == empty) {
            m = StateFactory.createState(null);
            l.updateRememberedValue(m);
        }
        l.endReplaceableGroup();
        MutableCell callbacksState = (MutableCell) m;
        InteractionTracker interaction = this.interactionTracker;
        EffectHelpers.disposableEffect(interaction, new ScopeBinding(callbacksState, interaction, 3), l);
        l.startReplaceableGroup(-492369756);
        Object modifier2 = l.rememberedValue();
        if (modifier2 == empty) {
            // Created once with capacity Integer.MAX_VALUE. Both coroutines below receive this
            // same node, which ties the flow collector to the modifier's collector.
            modifier2 = CoroutineUtils.createChannel(Integer.MAX_VALUE, null, 6);
            l.updateRememberedValue(modifier2);
        }
        l.endReplaceableGroup();
        ContinuationNode node = (ContinuationNode) modifier2;
        // The coroutines receive these holders rather than the raw values; currentBinding shows
        // how the binding is read back from its holder.
        StateHolder actionState = StateFactory.rememberUpdated(this.action, l);
        StateHolder eventsState = StateFactory.rememberUpdated(this.events, l);
        StateHolder bindingState = StateFactory.rememberUpdated(new JobBinding(this.primaryHandler, this.secondaryHandler, callbacksState, this.interactionTracker), l);
        EffectHelpers.launchedEffect(interactionSources, new RetryingCollectCoroutine(node, interactionSources, bindingState, null), l);
        Modifier.Companion initial = Modifier.Companion;
        Object[] keys = new Object[]{this.options, Boolean.valueOf(this.enabled), Boolean.valueOf(this.visible)};
        ConditionalCollectCoroutine collector = new ConditionalCollectCoroutine(this.enabled, eventsState, actionState, this.options, node, this.visible, null);
        CoroutineKey context = FlowExtensions.emptyContext;
        Marker defaultSpec = ComposeUtils.defaultSpec;
        // Built from Modifier.Companion using the shared ComposeUtils.defaultSpec marker and a
        // lambda spec that holds options, enabled, visible and the collector.
        Modifier result = ComposeHelpersKt.composed(initial, ComposeUtils.defaultSpec, new ComposeLambdaSpec(keys, collector, 7));
        l.endReplaceableGroup();
        return result;
    }

    /**
     * Reads the holder's current value and casts it to JobBinding; a holder that stores another
     * type throws ClassCastException.
     */
    public static final JobBinding currentBinding(StateHolder holder) {
        return (JobBinding) holder.getValue();
    }
}
