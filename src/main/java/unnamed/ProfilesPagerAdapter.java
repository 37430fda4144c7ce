/*
 * RecyclerView adapter for a paged list of theme profiles. A PagingDiffer holds the current list,
 * reports changes through an AdapterListUpdateCallback on this adapter and runs on the StoreKeys
 * background and main dispatchers. Each row is a holder around a new ComposeView that gets the
 * profiles view model and nav controller, and binding only pushes the row's ThemeProfile into the
 * holder's uiState. The constructor starts with restoration policy 3 and hooks a load-state
 * listener; markStartPending later relaxes the policy to 1 once, unless setStateRestorationPolicy
 * was called first.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

import java.util.Objects;

public final class ProfilesPagerAdapter extends PagingAdapterBase {
    public final androidx.navigation.NavController navController;
    public final PagingDiffer recomposer;
    public final ProfilesViewModel profilesViewModel;
    public boolean startPending;

    public ProfilesPagerAdapter(ProfilesViewModel profilesViewModel, androidx.navigation.NavController navController) {
        super();
        kotlinx.coroutines.MainCoroutineDispatcher mainContext1 = StoreKeys.MAIN;
        kotlinx.coroutines.CoroutineDispatcher backgroundContext = StoreKeys.CONTEXT;
        kotlinx.coroutines.MainCoroutineDispatcher mainContext2 = StoreKeys.MAIN;
        // Every list change the differ computes is dispatched to this adapter through the
        // callback.
        this.recomposer = new PagingDiffer(new AdapterListUpdateCallback(this), backgroundContext, mainContext2);
        // Calls super directly so the override below does not run and startPending stays false,
        // leaving markStartPending free to act once.
        super.setStateRestorationPolicy(3);
        registerAdapterDataObserver(new RecyclerAdapterObserver(this));
        SubscriptionListener listener = new SubscriptionListener(this);
        LoadStateTracker tracker = this.recomposer.loadStates;
        // The listener is added first and then called at once with any state already present, so
        // it sees the current state as well as later ones; a null current state is not delivered.
        tracker.listeners.add(listener);
        StateChange states = tracker.current();
        if (states != null) {
            listener.invoke(states);
        }
        this.profilesViewModel = profilesViewModel;
        this.navController = navController;
    }

    private void markStartPending$markStartPendingSuper(int policy) {
        super.setStateRestorationPolicy(policy);
    }

    // Relaxes the initial restoration policy once, unless a policy was set explicitly.
    public static final void markStartPending(ProfilesPagerAdapter adapter) {
        // Acts only while the policy is still the initial 3 and nothing has marked it yet; a
        // second call, or a policy set explicitly, leaves it alone.
        if (adapter.stateRestorationPolicy == 3 && !adapter.startPending) {
            adapter.startPending = true;
            // Goes through the super bridge so this change does not pass through the override.
            adapter.markStartPending$markStartPendingSuper(1);
        }
    }

    @Override
    public final void setStateRestorationPolicy(int strategy) {
        // Any explicit policy marks the start as handled, so a later markStartPending will not
        // replace it.
        this.startPending = true;
        super.setStateRestorationPolicy(strategy);
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        // Stable ids are refused outright, and getItemId returns -1 for every position to match.
        throw new UnsupportedOperationException("Stable ids are unsupported on PagingDataAdapter.");
    }

    @Override
    public final long getItemId(int position) {
        return -1L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfilesComposeHolder composeHolder = (ProfilesComposeHolder) holder;
        PagingDiffer pagingDiffer = this.recomposer;
        Objects.requireNonNull(pagingDiffer);
        Object item;
        try {
            // The flag is true only while the item is being read and is reset in finally, even
            // when get throws for an out-of-range position.
            pagingDiffer.inGetItem = true;
            item = pagingDiffer.baseDiffer.getCurrentList().get(position);
        } finally {
            pagingDiffer.inGetItem = false;
        }
        ThemeProfile profileItem = (ThemeProfile) item;
        // The item is cast to ThemeProfile, so the differ's list must hold only profiles.
        composeHolder.uiState.update(profileItem);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own ComposeView built from the parent's context, along with the
        // shared view model and nav controller.
        return new ProfilesComposeHolder(new ComposeView(parent.getContext(), null, 6), this.profilesViewModel, this.navController);
    }

    @Override
    public final int getItemCount() {
        // The count is the size of the differ's current list, the same list onBindViewHolder reads
        // from.
        return this.recomposer.baseDiffer.getCurrentList().size();
    }
}
