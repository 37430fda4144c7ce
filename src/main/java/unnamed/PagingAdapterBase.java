/*
 * Stores the adapter's state restoration policy as a number and forwards the matching enum
 * constant to RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of ProfilesPagerAdapter (what androidx.paging's PagingDataAdapter is to RecyclerView.Adapter):
 * the state restoration policy as a number (1 ALLOW, 2 PREVENT_WHEN_EMPTY, 3 PREVENT, the
 * RecyclerView.Adapter.StateRestorationPolicy constants in order), kept in stateRestorationPolicy so
 * the subclass can read it back.
 */
public abstract class PagingAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int stateRestorationPolicy = 1;

    public void setStateRestorationPolicy(int policy) {
        this.stateRestorationPolicy = policy;
        // The policy number is 1-based: 1 selects the first constant and 3 the last, while 0 or
        // any value above 3 indexes outside values() and throws.
        super.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.values()[policy - 1]);
    }
}
