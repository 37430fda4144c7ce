/*
 * An empty object with only a no-argument constructor; it holds no state.
 */
package unnamed;

/**
 * The debug screen's advanced section, built without arguments by ViewModelFactory2 (case 6) and
 * handed out through ProviderRegistry.debugAdvancedProvider.
 */
public final class DebugAdvanced {
    public DebugAdvanced() {
    }
}
