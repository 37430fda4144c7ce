/*
 * Shared two-argument function that stores a numeric alpha into an AlphaTarget, marks the target
 * dirty, applies it and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlphaUpdater extends TaggedValue implements Function2 {
    public static final AlphaUpdater INSTANCE = new AlphaUpdater();

    public AlphaUpdater() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        AlphaTarget target = (AlphaTarget) p1;
        // Any Number is accepted and narrowed to float.
        float alpha = ((Number) p2).floatValue();
        target.alpha = alpha;
        target.dirty = true;
        target.apply();
        return Unit.INSTANCE;
    }
}
