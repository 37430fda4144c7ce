/*
 * Coroutine dispatcher base built with KeyParams.defaultKey() and no added behaviour.
 */
package unnamed;

public final class DefaultState extends CoroutineDispatcherBase {
    public DefaultState() {
        super(KeyParams.defaultKey());
    }
}
