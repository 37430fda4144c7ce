package unnamed;

public final class RecyclerAdapterObserver extends RecyclerObserverBase {
    public final ProfilesPagerAdapter owner;

    public RecyclerAdapterObserver(ProfilesPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        ProfilesPagerAdapter.markStartPending(owner);

        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) owner;
        recyclerViewHolder.owner.unregisterObserver(this);
    }
}
