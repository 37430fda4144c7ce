/*
 * Collects the target offset as a snapshot flow and moves the Animatable to each new value.
 * Animations are launched into the given scope and not awaited, so the collector returns at once
 * and keeps taking targets. Snaps are returned directly and suspend the collector until they
 * finish.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The effect that makes the selection magnifier follow its target (ComposeLambda4 kind 2): every
 * new target offset is animated to with the magnifier spring when both it and the current value
 * are specified, and snapped to otherwise. Each suspending call is the last step of its body, so
 * the body hands its continuation straight on.
 */
public final class Coroutine2 implements Function2 {
    public final State target;
    public final Animatable animatable;

    public Coroutine2(State target, Animatable animatable, Continuation continuation) {
        this.target = target;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        FlowCollector collector = (value, cont) -> {
            // Both the new target and the current value must be specified to animate, because the
            // unspecified NaN pair cannot be interpolated. Otherwise the value snaps.
            if (CornerSizes2.isSpecified(ValueOffset.unbox(value)) && CornerSizes2.isSpecified(ValueOffset.unbox(this.animatable.getValue()))) {
                // A new animateTo cancels one already running on the same Animatable, and starting
                // from the current velocity keeps the motion continuous.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) ->
                        this.animatable.animateTo(value, SurfaceDefaults.DEFAULT_SHADOW, this.animatable.getVelocity(), null, (Continuation) c));
                return kotlin.Unit.INSTANCE;
            }
            // snapTo's result is returned directly, so if the snap suspends, the collector
            // suspends with it.
            return this.animatable.snapTo(value, cont);
        };
        // snapshotFlow reads target again whenever the snapshot state it read changes, and emits
        // only values that differ from the previous one.
        return SnapshotStateKt.snapshotFlow(this.target::getValue).collect(collector, (Continuation) continuation);
    }
}
