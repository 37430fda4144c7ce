/*
 * Dispatcher subclass that hands its parent a freshly created KeyData.
 */
package unnamed;

public final class DefaultScope extends CoroutineDispatcherBase {
  public DefaultScope() {
    super(KeyData.create());
  }
}
