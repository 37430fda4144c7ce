/*
 * Two-argument function that takes a Composer and calls CollectionArrays.apply with its captured
 * values, with bit 1 of mask forced on. The second argument is unboxed and its value is dropped.
 * The 2 passed to the superclass matches invoke's two parameters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaintLambda extends TaggedValue implements Function2 {
    public final int flags;
    public final float scale;
    public final int mask;
    public final int i;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Composer m = (Composer) p1;
        ((Number) p2).intValue();
        CollectionArrays.apply(flags, scale, m, mask | 1, i);
        return Unit.INSTANCE;
    }

    public PaintLambda(int flags, float scale, int mask, int i) {
        super(2);
        this.flags = flags;
        this.scale = scale;
        this.mask = mask;
        this.i = i;
    }
}
