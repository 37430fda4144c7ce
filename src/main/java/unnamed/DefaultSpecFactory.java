/*
 * Calls CoroutineDispatcherBase's constructor with the value that
 * DefaultSpecFactorySource.create() returns; it adds nothing.
 */
package unnamed;

public final class DefaultSpecFactory extends CoroutineDispatcherBase {
   public DefaultSpecFactory() {
      super(DefaultSpecFactorySource.create());
   }
}
