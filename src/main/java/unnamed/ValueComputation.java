/*
 * Zero-argument function that, on each call, reads the current values of two Compose State
 * holders. It evaluates the first one's AnimatedValue against the second's value, with the scope
 * wrapped in a new Holder2, and returns the result.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ValueComputation extends TaggedValue implements Function0 {
    public final ComputationScope scope;
    public final State provider;
    public final State argument;

    public ValueComputation(State animatedState2, State animatedState22, ComputationScope computationScope) {
        super(0);
        this.provider = animatedState2;
        this.argument = animatedState22;
        this.scope = computationScope;
    }

    @Override
    public final Object invoke() {
        Object object = ((AnimatedValue)this.provider.getValue()).evaluate(new Holder2(this.scope), this.argument.getValue());
        return object;
    }
}
