package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * The onDispose of a value registered in a saveable state registry (rememberSaveable's
 * DisposableEffect): disposing unregisters the entry; kind is the registering lambda's kind.
 */
public final class WrappedFlow implements DisposableEffectResult {
    public final SaveableStateRegistry.Entry state;
    public final int kind;

    public WrappedFlow(SaveableStateRegistry.Entry listState, int kind) {
        this.state = listState;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.state.unregister();
    }
}
