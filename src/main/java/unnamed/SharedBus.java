/*
 * Holds a shared ProvidableCompositionLocal built by ComposableFunctions.create from
 * ValueFactory.FACTORY_25.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedBus {
    public static final ProvidableCompositionLocal DEFAULT_INSTANCE = ComposableFunctions.create(ValueFactory.FACTORY_25);
}
