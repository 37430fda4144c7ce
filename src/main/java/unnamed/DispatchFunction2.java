/*
 * Adapts one of two delegate shapes to a five-argument function, chosen by kind. Kinds 0 and 1
 * unpack a total, a sizes array, a text direction, a unit converter and a positions array and
 * forward them to an arrange call. Any other kind treats the delegate as a FlingHelper: it turns
 * two packed values into Offsets and returns what fling gives back.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

public final class DispatchFunction2 extends TaggedValue implements ParamsFunction {
    public final int kind;
    public final Object delegate;

    public DispatchFunction2(Object delegate, int kind) {
        super(5);
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 0 casts the delegate to DragHandler, whose arrange takes no text direction. Every other
     * kind, including 1, casts it to PartialFunction and passes the direction through. sizes and
     * positions are handed on as the same arrays.
     */
    public final void dispatch(int total, int[] sizes, TextDirection direction, UnitConverter converter, int[] positions) {
        switch (this.kind) {
            case 0:
                ((DragHandler) this.delegate).arrange(converter, total, sizes, positions);
                return;

            default:
                ((PartialFunction) this.delegate).arrange(converter, total, sizes, direction, positions);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.kind) {
            case 0:
                dispatch(((Number) p1).intValue(), (int[]) p2, (TextDirection) p3, (UnitConverter) p4, (int[]) p5);
                return Unit.INSTANCE;

            case 1:
                dispatch(((Number) p1).intValue(), (int[]) p2, (TextDirection) p3, (UnitConverter) p4, (int[]) p5);
                return Unit.INSTANCE;
            default:

                // Reached for any kind other than 0 or 1. p2 and p3 arrive boxed and are unpacked
                // to their long form before the delegate converts each one to an Offset.
                ScrollContext scrollScope = (ScrollContext) p1;
                long initialVelocity = ValueOffset.unbox(p2);
                long timeNanos = ValueOffset.unbox(p3);
                boolean isFirstFrame = ((Boolean) p4).booleanValue();
                FlingContinuation nextContinuation = (FlingContinuation) p5;
                Offset offset = ((FlingHelper) this.delegate).velocityToOffset(scrollScope, initialVelocity);
                Offset offset2 = ((FlingHelper) this.delegate).velocityToOffset(scrollScope, timeNanos);
                return ((FlingHelper) this.delegate).fling(offset, offset2, isFirstFrame, nextContinuation);
        }
    }
}
