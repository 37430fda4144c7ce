/*
 * Suspend lambda that writes a fixed int to a target. invoke creates a new instance carrying the
 * same target and value, then runs its body with Unit. The target is declared as ExecutionContext
 * but must be a ThemeSettingBinding at run time.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueSetContinuation extends SuspendLambdaBase implements Function2 {
    public ValueSetContinuation(ExecutionContext context, int i, Continuation2 continuation) {
        super(2, continuation);
        this.target = context;
        this.newValue = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValueSetContinuation) this.create(p1, Continuation2.of(p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ValueSetContinuation(target, newValue, completion);
    }

    // Stores the new value and reports whether it differs from the previous one.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // The old value is read before the write. For example, with previous 2 and newValue 2 the
        // result is false; with newValue 1 it is true. readValue must return a Number.
        int previous = ((Number) ((ThemeSettingBinding) this.target).readValue()).intValue();
        Integer value = new Integer(this.newValue);
        ((ThemeSettingBinding) target).writeValue(value);
        // The comparison is boxed to Boolean as the Object result.
        return previous != this.newValue;
    }

    public final ExecutionContext target;
    public final int newValue;
}
