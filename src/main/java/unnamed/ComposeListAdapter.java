/*
 * Feeds a RecyclerView from an async-diffed list of ProfileSchemePair items. Each row is a
 * ComposeView inside a ComposeNavHost holder, and every holder shares the screen's state holder
 * and the fragment's NavController. Binding pushes the item and its adapter position into the
 * holder's state values. Binding any of the last three rows launches ScopeStartLambda in the state
 * holder's view-model scope.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.fragment.NavHostFragment;

import androidx.recyclerview.widget.RecyclerView;
import java.util.Objects;

public final class ComposeListAdapter extends AsyncListAdapter {
    public final ScreenStateHolder scope;
    public final Fragment context;

    public ComposeListAdapter(ScreenStateHolder screenStateHolder, Fragment context) {
        // DiffItemCallback.INSTANCE is the diff callback handed to the base adapter, which keeps
        // the list in differ.
        super(DiffItemCallback.INSTANCE);
        this.scope = screenStateHolder;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // requireContext throws if the fragment is not attached, so holders can only be created
        // while it is.
        Context context = this.context.requireContext();
        ComposeView view = new ComposeView(context, null, 6);
        return new ComposeNavHost(view, this.scope, NavHostFragment.findNavController(this.context));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComposeNavHost navHost = (ComposeNavHost) holder;
        ProfileSchemePair item = (ProfileSchemePair) super.differ.getCurrentList().get(position);
        navHost.selectedItem.setValue(item);
        int adapterPosition = navHost.getBindingAdapterPosition();
        navHost.counter.setValue(adapterPosition);
        // Load more when the bound item is near the end of the list
        if (position >= getItemCount() - 3) {
            // Example: with 20 items, binding positions 17, 18 and 19 each launch the coroutine,
            // so it can start several times while the tail scrolls by.
            ScreenStateHolder scope = this.scope;
            Objects.requireNonNull(scope);
            kotlinx.coroutines.BuildersKt.launch(CollectionArrays.getViewModelScope(scope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (s, c) -> new ScopeStartLambda(scope).invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c));
        }
    }
}
