/*
 * Dispatcher base built with the default VersionedParams instance.
 */
package unnamed;

public final class DefaultRequestHolder extends CoroutineDispatcherBase {
    public DefaultRequestHolder() {
        super(VersionedParams.getDefaultInstance());
    }
}
