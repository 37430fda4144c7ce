/*
 * An offset lambda that reads a SwipeDismissState's offset on each call and returns it as a
 * horizontal whole-pixel offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The {@code Modifier.offset { }} lambda of a swipe-to-dismiss box's content (kind 20): the
 * content moves sideways by the swipe offset of the state, rounded to whole pixels; the density
 * it is called with is not needed.
 */
public final class OffsetLambda extends TaggedValue implements Function1 {
    public final int kind;
    public final Object state;

    public OffsetLambda(Object state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object density) {
        // The state is read inside the lambda, so each call sees the current swipe position.
        float offset = ((Number) ((SwipeDismissState) this.state).offset.getValue()).floatValue();
        // Math.round rounds halves up, so -12.6 gives -13 and -12.5 gives -12; y is always 0.
        return ComposeBridge.boxIntOffset(ComposableFunctions.packInts(Math.round(offset), 0));
    }
}
