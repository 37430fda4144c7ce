/*
 * Base of the screen's states. LOADING is the single instance of the private Loading class,
 * created at class load, so an identity comparison finds it.
 */
package unnamed;

/**
 * What the public profile details screen shows: LOADING until the fetch ends, then a Loaded with
 * the profile and its colours, or a Failed.
 */
public abstract class ProfileUiState {
    public static final ProfileUiState LOADING = new Loading();

    private static final class Loading extends ProfileUiState {
        @Override
        public String toString() {
            return "Loading";
        }
    }
}
