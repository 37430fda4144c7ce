/*
 * Model factory that supports no class; create always throws IllegalStateException, so callers
 * must check supports first.
 */
package unnamed;

public final class UnsupportedFactory implements ModelFactory {
    @Override
    public final boolean supports(Class modelClass) {
        return false;
    }

    @Override
    public final Marker4 create(Class modelClass) {
        throw new IllegalStateException("This should never be called.");
    }
}
