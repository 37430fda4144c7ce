/*
 * One-shot adapter observer: on the first item-range insertion it calls markStartPending on the
 * owning profiles adapter, then unregisters itself from that adapter so later insertions are
 * ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final ProfilesPagerAdapter owner;

    public RecyclerAdapterObserver(ProfilesPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        ProfilesPagerAdapter.markStartPending(owner);

        RecyclerView.Adapter recyclerViewHolder = owner;
        recyclerViewHolder.unregisterAdapterDataObserver(this);
    }
}
