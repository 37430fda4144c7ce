/*
 * Holds a coroutine MutableStateFlow created by createStateHolder with false as its argument.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ThemeEventBus {
    public final MutableStateFlow state = CornerSizes2.createStateHolder(false);
}
