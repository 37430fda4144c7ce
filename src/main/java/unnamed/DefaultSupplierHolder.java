/*
 * Dispatcher base created with the default dispatcher that DispatcherHolder supplies.
 */
package unnamed;

public final class DefaultSupplierHolder extends CoroutineDispatcherBase {
    public DefaultSupplierHolder() {
        super(DispatcherHolder.getDefault());
    }
}
