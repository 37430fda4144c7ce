/*
 * Shared two-argument function that writes a number into a FloatHolder as a float.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SetFloatFunction extends TaggedValue implements Function2 {
    public final static SetFloatFunction INSTANCE = new SetFloatFunction();

    public SetFloatFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FloatHolder holder = (FloatHolder) obj;
        float floatValue = ((Number) obj2).floatValue();
        // Only a changed value marks the holder dirty and calls update, so setting the same value
        // again does nothing.
        if (holder.value != floatValue) {
            holder.value = floatValue;
            holder.dirty = true;
            holder.update();
        }
        return Unit.INSTANCE;
    }
}
