/*
 * Wraps a kotlin.Lazy for Java callers. LazyKt.lazy without a mode initializes under
 * synchronization, so concurrent first reads run the initializer once and all get its result.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value built by its initializer on first read, once (Kotlin's synchronized lazy).
 */
public final class LazyValue {
    private final kotlin.Lazy delegate;

    public LazyValue(Function0 initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return this.delegate.getValue();
    }
}
