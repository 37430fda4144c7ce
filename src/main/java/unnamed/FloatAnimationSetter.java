/*
 * Shared two-argument function that stores a number into a FloatAnimationState. It converts the
 * second argument to float, marks the value as set, calls update so the state acts on it, and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatAnimationSetter extends TaggedValue implements Function2 {
    public static final FloatAnimationSetter INSTANCE = new FloatAnimationSetter();

    public FloatAnimationSetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FloatAnimationState floatAnimationState = (FloatAnimationState) obj;
        floatAnimationState.value = ((Number) obj2).floatValue();
        floatAnimationState.valueSet = true;
        floatAnimationState.update();
        return Unit.INSTANCE;
    }
}
