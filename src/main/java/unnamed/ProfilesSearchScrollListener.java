/*
 * Scroll listener for the profile search list. When a drag starts on a list that can scroll and
 * the query is not blank, it turns search off in the fragment's view model. If suggestions are
 * showing, it also launches a coroutine with the search controller on the fragment's lifecycle
 * scope. Every scroll event pushes into the view model's loading state whether the list can still
 * scroll up.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchFragment;
import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

public final class ProfilesSearchScrollListener extends RecyclerView.OnScrollListener {
    public final ProfilesSearchFragment fragment;
    public final ScrollTracker searchController;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch(newState){
            // State 1 is RecyclerView.SCROLL_STATE_DRAGGING; the idle and settling states do
            // nothing here.
            case 1:

                // Only when the list can be scrolled at all
                if (!recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                    return;
                }

                // Skip when the query is blank
                CharSequence query = (CharSequence) fragment.getProfilesSearchViewModel().queryFlow.getValue();
                // A null query is treated the same as a blank one.
                if (query == null || StringSplitter.isBlank(query)) {
                    return;
                }

                // User has started dragging the list, so exit search UI
                fragment.getProfilesSearchViewModel().setSearchActive(false);

                // Also exit query suggestion filter if active
                if ((Boolean) this.fragment.getProfilesSearchViewModel().showSuggestions.getValue()) {
                    // The coroutine runs in the fragment's lifecycle scope, so it is tied to that
                    // lifecycle rather than to this listener.
                    Closeables.launch(CoroutineUtils.getLifecycleScope(fragment), null, 0, new SuggestionsCoroutine(searchController, null), 3);
                }

                break;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ProfilesSearchViewModel viewModel = fragment.getProfilesSearchViewModel();
        final boolean canScrollUp = recyclerView.canScrollVertically(-1);

        // true means some content lies above the top edge; the value is recomputed on every scroll
        // callback.
        viewModel.loading.update(canScrollUp);
    }

    public ProfilesSearchScrollListener(ProfilesSearchFragment fragment, ScrollTracker searchController) {
        super();
        this.fragment = fragment;
        this.searchController = searchController;
    }

}
