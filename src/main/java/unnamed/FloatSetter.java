/*
 * Singleton two-argument function that narrows a Number to float, stores it in a FloatProperty's
 * value, then calls invalidate on that property and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatSetter extends TaggedValue implements Function2 {
    public static final FloatSetter INSTANCE = new FloatSetter();

    public FloatSetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FloatProperty receiver = (FloatProperty) obj;
        receiver.value = ((Number) obj2).floatValue();
        // invalidate is called only after the new value has been stored.
        receiver.invalidate();
        return Unit.INSTANCE;
    }
}
