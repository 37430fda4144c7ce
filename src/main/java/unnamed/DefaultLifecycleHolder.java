/*
 * A CoroutineDispatcherBase built on whatever DispatcherSource.defaultDispatcher() returns.
 */
package unnamed;

public final class DefaultLifecycleHolder extends CoroutineDispatcherBase {
   public DefaultLifecycleHolder() {
      super(DispatcherSource.defaultDispatcher());
   }
}
