/*
 * Acts as a single coroutine context element carrying a float state that starts at 1.0. fold
 * applies the operation once to this element, while key lookup and context merging go through
 * shared helper functions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class UnitScaleProvider implements ContextElement {
    public final MutableStateHolder scaleFactor = (MutableStateHolder)RuntimeHelpers.newFloatState(1.0F);

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext minusKey(CoroutineKey key) {
        return AnimationUtils.minusKeyOf(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return AnimationUtils.plusOf(this, context);
    }

    @Override
    public final ContextEntry get(CoroutineKey key) {
        return AnimationUtils.getOf(this, key);
    }
}
