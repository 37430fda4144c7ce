/*
 * Builds a dispatcher with DispatcherFactory.create() and hands it to the CoroutineDispatcherBase
 * constructor.
 */
package unnamed;

public final class DefaultDispatcherHolder extends CoroutineDispatcherBase {

	public DefaultDispatcherHolder() {
		super(DispatcherFactory.create());
	}
}
