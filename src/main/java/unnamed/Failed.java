/*
 * Carries no data, and toString gives the fixed text Failed.
 */
package unnamed;

/** The public profile could not be fetched. */
public final class Failed extends ProfileUiState {
    @Override
    public String toString() {
        return "Failed";
    }
}
