/*
 * Builds its dispatcher base from a new ProtoDefaults builder and adds nothing else.
 */
package unnamed;

public final class FallbackStore extends CoroutineDispatcherBase {
    public FallbackStore() {
        super(ProtoDefaults.newBuilder());
    }
}
