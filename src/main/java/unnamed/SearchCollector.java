/*
 * Reacts to values collected from the search view model. Mode 0 treats each value as the query and
 * restarts the paged search; any other mode only clears the loading flag, as results have arrived.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

/**
 * Collectors of the search view model: mode 0 hears the query, mode 1 the results.
 */
public final class SearchCollector implements SuspendAction {
    public final ProfilesSearchViewModel owner;
    public final int mode;

    public SearchCollector(ProfilesSearchViewModel owner, int mode) {
        super();
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object run(Object value, Continuation2 continuation) {
        switch (this.mode) {
            case 0: {
                // A new query starts the search over; suggestions show only while it is empty,
                // and a non-empty one loads until its results arrive.
                String query = (String) value;
                boolean empty = query == null || query.isEmpty();
                this.owner.showSuggestions.setValue(empty);
                this.owner.loading.setValue(!empty);
                // The reload runs for every query, the empty one included, and marks the old
                // results stale.
                ScreenStateHolder.reload(this.owner);
                return kotlin.Unit.INSTANCE;
            }
            default:
                this.owner.loading.setValue(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
