/*
 * Captures a Compose State's value once, at construction, and later state changes do not update
 * value.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ValueHolder3 {

    public final State source;
    public final Object value;

    public ValueHolder3(State source) {
        this.source = source;
        this.value = source.getValue();
    }

}
