/*
 * Dispatcher whose base is built from the result of StoreFactory.create().
 */
package unnamed;

public final class DefaultStore extends CoroutineDispatcherBase {
    
    public DefaultStore() {
        super(StoreFactory.create());
    }

}
