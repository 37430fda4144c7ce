/*
 * Dispatcher base built from DispatcherDefaults.create(), with nothing added.
 */
package unnamed;

public final class PlatformDefaults extends CoroutineDispatcherBase {
    public PlatformDefaults() {
        super(DispatcherDefaults.create());
    }
}
