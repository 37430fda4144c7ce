package unnamed;

/**
 * Adds nothing to the base class beyond the given scope.
 */
public final class ScopedWrapper extends ScopedBase {
    public ScopedWrapper(Scope scope) {
        super(scope);
    }
}
