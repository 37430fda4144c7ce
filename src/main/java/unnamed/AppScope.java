/*
 * Dispatcher base built from whatever DispatcherDefaults.create returns.
 */
package unnamed;

public final class AppScope extends CoroutineDispatcherBase {
  public AppScope() {
    super(DispatcherDefaults.create());
  }
}
