/*
 * Compose State that always returns the value it was built with. Two holders are equal when
 * CoroutineUtils.areEqual accepts their values, and a null value hashes to 0. toString renders,
 * for example, StaticValueHolder(value=5).
 */
package unnamed;

import androidx.compose.runtime.State;

public final class StaticValueHolder implements State {
    public final Object value;

    public StaticValueHolder(Object obj) {
        this.value = obj;
    }

    @Override // unnamed.AnimatedState2
    public final Object getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StaticValueHolder) && CoroutineUtils.areEqual(this.value, ((StaticValueHolder) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return StringBuilders.withPrefix("StaticValueHolder(value=").append(this.value).append(')').toString();
    }
}
