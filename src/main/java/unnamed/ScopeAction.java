/*
 * One object with two call shapes. The no-argument invoke dismisses target as a DismissHandler,
 * with value as the Context. The two-argument invoke treats value as a MutableState holding the
 * last size, and calls onReady with target only when the size changed. kind only chooses the arity
 * passed to TaggedValue.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two of LambdaContent's lambdas; kind picks which:
 * kind 4 (size reporting modifier, kind 5 there): given the measured size (a boxed IntSize) and
 * the ReadyAction, keeps a changed size in the state and has the ReadyAction tell the source;
 * kind 29 (kind 17 there): the dismiss button's click, which dismisses the DismissHandler with the
 * context.
 */
public final class ScopeAction extends TaggedValue implements Function0, Function2 {
    public final Object target;
    public final Object value;
    public final int kind;

    public ScopeAction(Object target, Object value, int kind) {
        super(kind == 4 ? 2 : 0);
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((DismissHandler) this.target).dismiss((Context) this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object size, Object onReady) {
        MutableState state = (MutableState) this.value;
        // Compared with equals, so a repeated size neither writes the state nor calls onReady.
        if (!size.equals(state.getValue())) {
            state.setValue(size);
            ((Function1) onReady).invoke(this.target);
        }
        return Unit.INSTANCE;
    }
}
