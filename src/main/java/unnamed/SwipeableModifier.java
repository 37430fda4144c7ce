/*
 * Builds the swipe modifier inside composition. Each call recomputes the dismiss threshold from
 * the density and writes it into the shared SwipeDismissState. It also remembers the raw drag
 * position and wraps the given modifier in a horizontal draggable. Drag deltas go through
 * resisted, which sets the shown offset. On release, settle picks an anchor from the offset and
 * velocity, and the offset is set to it at once, without animation.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composed factory of a swipe-to-dismiss box's {@code Modifier.swipeable(...)} (Material's
 * swipeable, as SwipeToDismiss uses it): a horizontal drag moves the state's offset between the
 * anchors (px offset to DismissValue), with resistance past the outermost ones; when the drag
 * stops, the offset settles on the anchor the swipe went past the threshold (or flung past the
 * velocity threshold) towards, if the state's confirmValueChange accepts it, else back on 0.
 * The drag itself is foundation's draggable.
 */
public final class SwipeableModifier extends TaggedValue implements Function3 {
    /** Material's SwipeableDefaults.VelocityThreshold: 125 dp per second. */
    public static final float VELOCITY_THRESHOLD = 125.0F;

    /**
     * Constraints is a value class, so its getter has a hashed name and returns the packed long.
     * Both handles are resolved while the class initializes, and a missing member fails that
     * initialization with a LinkageError.
     */
    private static final MethodHandle CONSTRAINTS = virtual(BoxWithConstraintsScope.class, "getConstraints-msEJaDk", long.class);
    private static final MethodHandle MAX_WIDTH = statik(Constraints.class, "getMaxWidth-impl", int.class, long.class);

    /**
     * Keys are px offsets and values are DismissValues. settle looks up a target boxed as a Float,
     * so keys must be Floats to be found.
     */
    public final Map anchors;
    public final SwipeDismissState state;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean reverseDirection;
    public final ResistanceConfig resistance;
    public final Function2 thresholds;
    public final float velocityThreshold;

    public SwipeableModifier(Map anchors, SwipeDismissState state, boolean enabled, MutableInteractionSource interactionSource,
                             boolean reverseDirection, ResistanceConfig resistance, Function2 thresholds, float velocityThreshold) {
        super(3);
        this.anchors = anchors;
        this.state = state;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.reverseDirection = reverseDirection;
        this.resistance = resistance;
        this.thresholds = thresholds;
        this.velocityThreshold = velocityThreshold;
    }

    /** {@code constraints.maxWidth} of a BoxWithConstraints' scope, in px. */
    public static final float maxWidthPx(BoxWithConstraintsScope scope) {
        try {
            // The packed Constraints long is decoded to maxWidth in px, then widened to float.
            return (float) (int) MAX_WIDTH.invoke((long) CONSTRAINTS.invoke(scope));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private float minAnchor() {
        float min = Float.POSITIVE_INFINITY;
        for (Object key : this.anchors.keySet()) {
            min = Math.min(min, ((Number) key).floatValue());
        }
        return min;
    }

    private float maxAnchor() {
        float max = Float.NEGATIVE_INFINITY;
        for (Object key : this.anchors.keySet()) {
            max = Math.max(max, ((Number) key).floatValue());
        }
        return max;
    }

    /** Where a raw drag position shows: as it is between the anchors, with resistance past them. */
    private float resisted(float raw) {
        // Example: anchors -1080, 0 and 1080, basis 1080 and factorAtMax 10. Raw 1180 clamps to
        // 1080 with overflow 100; the fraction is about 0.093, sin(0.145) is about 0.145, and
        // times 1080 / 10 that adds about 15.6, showing 1095.6. The extra never exceeds basis /
        // factor, because the fraction stays between -1 and 1.
        float clamped = Math.max(minAnchor(), Math.min(maxAnchor(), raw));
        float overflow = raw - clamped;
        if (overflow == 0.0F || this.resistance == null) {
            return clamped;
        }
        float factor = overflow < 0.0F ? this.resistance.factorAtMin : this.resistance.factorAtMax;
        // A zero factor clamps hard; returning here also keeps basis / factor from dividing by
        // zero.
        if (factor == 0.0F) {
            return clamped;
        }
        float basis = this.resistance.basis;
        float fraction = Math.max(-1.0F, Math.min(1.0F, overflow / basis));
        return clamped + (basis / factor) * (float) Math.sin(fraction * Math.PI / 2.0);
    }

    /** The smallest dismiss distance the thresholds give for the anchors beside the default one. */
    private float threshold(Density density) {
        // One threshold serves both sides: the smallest absolute distance that computeThreshold
        // gives between 0 and any non-zero anchor. With no non-zero anchor it stays infinite and
        // nothing dismisses by distance. The thresholds are always asked from
        // DismissValue.Default.
        float threshold = Float.POSITIVE_INFINITY;
        for (Object entry : this.anchors.entrySet()) {
            float anchor = ((Number) ((Map.Entry) entry).getKey()).floatValue();
            Object value = ((Map.Entry) entry).getValue();
            if (anchor != 0.0F) {
                ThresholdConfig config = (ThresholdConfig) this.thresholds.invoke(DismissValue.Default, value);
                threshold = Math.min(threshold, Math.abs(config.computeThreshold(density, 0.0F, anchor)));
            }
        }
        return threshold;
    }

    /** The anchor the offset settles on after a drag that ended with this velocity (px/s). */
    private float settle(float offset, float velocity, Density density) {
        float flingVelocity = this.velocityThreshold * density.getDensity();
        float target = 0.0F;
        // A swipe heads to the outermost anchor on the offset's side when it is past the
        // threshold, or when it was flung at least the fling velocity in the offset's direction.
        // At density 2.75 the fling velocity is 343.75 px/s. So offset 200 with threshold 540 and
        // velocity 400 goes to maxAnchor, while velocity -400 returns to 0.
        if (offset != 0.0F && (Math.abs(offset) >= this.state.threshold || Math.abs(velocity) >= flingVelocity && Math.signum(velocity) == Math.signum(offset))) {
            target = offset > 0.0F ? maxAnchor() : minAnchor();
        }
        Object value = this.anchors.get(target);
        // A non-zero target stands only when it maps to a value and confirmValueChange returns
        // Boolean.TRUE. A null or any other result sends the offset back to 0.
        if (target != 0.0F && (value == null || !Boolean.TRUE.equals(this.state.confirmValueChange.invoke(value)))) {
            return 0.0F;
        }
        return target;
    }

    @Override
    public final Object invoke(Object modifier, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // This group is closed just before the return, with no return in between, so the groups
        // stay balanced on every path.
        composer.startReplaceableGroup(-1102512447);
        Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
        // Rewritten on every composition, so a change of density or thresholds takes effect at the
        // next one.
        this.state.threshold = threshold(density);
        // The raw drag position (before resistance) lives as long as this modifier is composed.
        composer.startReplaceableGroup(-1102512001);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // Seeded from the current offset on first composition only; the one-element array lets
            // the drag callbacks update it.
            remembered = new float[]{((Number) this.state.offset.getValue()).floatValue()};
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        final float[] raw = (float[]) remembered;
        DraggableState draggableState = DraggableKt.rememberDraggableState((Function1) delta -> {
            // Deltas accumulate in raw and only the shown offset is resisted, so leaving the
            // resistance zone takes the same finger distance as entering it. A drag 100 px past an
            // anchor shows about 15.6 px, and 100 px back lands on the anchor again.
            raw[0] += ((Number) delta).floatValue();
            this.state.offset.setValue(resisted(raw[0]));
            return Unit.INSTANCE;
        }, composer, 0);
        Function3 onDragStarted = (scope, startedPosition, continuation) -> Unit.INSTANCE;
        Function3 onDragStopped = (scope, velocity, continuation) -> {
            // settle reads the shown, resisted offset. raw is reset to the target so the next drag
            // starts from the settled anchor.
            float target = settle(((Number) this.state.offset.getValue()).floatValue(), ((Number) velocity).floatValue(), density);
            raw[0] = target;
            this.state.offset.setValue(target);
            return Unit.INSTANCE;
        };
        // startDragImmediately is false, so a drag begins only once the pointer passes the touch
        // slop.
        Modifier result = DraggableKt.draggable((Modifier) modifier, draggableState, Orientation.Horizontal, this.enabled, this.interactionSource,
                false, onDragStarted, onDragStopped, this.reverseDirection);
        composer.endReplaceableGroup();
        return result;
    }

    private static MethodHandle virtual(Class owner, String name, Class returnType, Class... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static MethodHandle statik(Class owner, String name, Class returnType, Class... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }
}
