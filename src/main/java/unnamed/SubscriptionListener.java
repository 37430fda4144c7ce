/*
 * Observes StateChange events for a ProfilesPagerAdapter. Once the source reaches EndedState, it
 * marks a start as pending on the adapter and detaches itself.
 */
package unnamed;

public final class SubscriptionListener implements EventChannel {
    public final ProfilesPagerAdapter owner;
    public boolean skipFirst;

    public SubscriptionListener(ProfilesPagerAdapter profilesPagerAdapter) {
        this.owner = profilesPagerAdapter;
        // The first change delivered is ignored, even if it already reports an ended source.
        this.skipFirst = true;
    }

    // Ignores the first change, then unregisters itself once the source has ended.
    @Override
    public final Object invoke(Object obj) {
        StateChange change = (StateChange) obj;
        if (this.skipFirst) {
            this.skipFirst = false;
        } else if (change.source.status instanceof EndedState) {
            ProfilesPagerAdapter.markStartPending(this.owner);
            this.owner.recomposer.loadStates.listeners.remove(this);
        }
        return Unit.INSTANCE;
    }
}
