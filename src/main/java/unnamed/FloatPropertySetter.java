/*
 * Shared two-argument function that stores a number as a float in a FloatPropertyHolder, marks it
 * dirty and calls invalidate.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatPropertySetter extends TaggedValue implements Function2 {
    public static final FloatPropertySetter INSTANCE = new FloatPropertySetter();

    public FloatPropertySetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object f) {
        FloatPropertyHolder holder = (FloatPropertyHolder) object;
        // Any Number is accepted and narrowed by floatValue, e.g. 2.5d becomes 2.5f.
        holder.value = ((Number) f).floatValue();
        holder.dirty = true;
        holder.invalidate();
        return Unit.INSTANCE;
    }
}
