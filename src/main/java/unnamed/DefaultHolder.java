/*
 * Passes ThemeDefaults.defaults() to its CoroutineDispatcherBase parent on construction.
 */
package unnamed;

public final class DefaultHolder extends CoroutineDispatcherBase {
    public DefaultHolder() {
        super(ThemeDefaults.defaults());
    }
}
