/*
 * Supplies a new SavedStateHolder on every invocation through one shared no-argument function
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SavedStateHolderFactory extends TaggedValue implements Function0 {
    public static final SavedStateHolderFactory instance = new SavedStateHolderFactory();

    public SavedStateHolderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SavedStateHolder();
    }
}
