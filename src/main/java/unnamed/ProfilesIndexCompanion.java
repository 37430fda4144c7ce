/*
 * Connects a RecyclerView to a ScreenStateHolder. setup gives the view a vertical
 * LinearLayoutManager and a ComposeListAdapter, then starts two collectors in the fragment's view
 * lifecycle scope. One hands each emitted list to the adapter; the other redraws the row whose
 * position the event bus emits.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * ProfilesIndexFragment's companion (ProfilesIndexFragment.Companion): the profile list shared by
 * the index and the search screens.
 */
public final class ProfilesIndexCompanion {

    /**
     * One ComposeListAdapter row per loaded profile of the view model (which loads the next page as
     * the end is shown); the rows follow its list, and a row changed in place (a vote) is redrawn.
     */
    public final void setup(Fragment fragment, ScreenStateHolder holder, RecyclerView recyclerView) {
        ComposeListAdapter adapter = new ComposeListAdapter(holder, fragment);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        recyclerView.setAdapter(adapter);
        // getViewLifecycleOwner throws before the fragment's view exists, so setup must run after
        // onCreateView; both collectors stop when the view is destroyed.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
        FlowKt.launchIn(FlowKt.onEach(holder.stateFlow, (list, continuation) -> {
            adapter.submitList((List) list);
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(holder.eventBus, (index, continuation) -> {
            // notifyItemChanged rebinds only that position, e.g. 3 redraws the fourth row.
            adapter.notifyItemChanged(((Integer) index).intValue());
            return Unit.INSTANCE;
        }), scope);
    }
}
