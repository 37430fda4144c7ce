/*
 * Wraps a ProfileSchemePair as a ProfileUiState; equals and hashCode both defer to pair, which
 * keeps them consistent, and both dereference it, so pair must not be null.
 */
package unnamed;

/** A fetched public profile with its resolved colours; equal when the pairs are. */
public final class Loaded extends ProfileUiState {
    public final ProfileSchemePair pair;

    public Loaded(ProfileSchemePair pair) {
        this.pair = pair;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Loaded && pair.equals(((Loaded) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return "Loaded(pair=" + pair + ")";
    }
}
