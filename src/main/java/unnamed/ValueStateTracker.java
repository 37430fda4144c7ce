/*
 * Combines load states from a source palette and an optional pending palette into current,
 * previous and next states, and publishes them. update() merges each of the three slots with
 * mergeState. Then, only if dirty is true, it pushes a LoadStateSnapshot to the state flow and
 * sends the snapshot to every listener channel. All three states start as NotLoading.Incomplete,
 * and stateSource starts as Palette.DEFAULT.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ValueStateTracker {

    public BooleanState currentState;
    /**
     * Gates publishing: while false, snapshot() returns null, so update() still merges the states
     * but emits nothing.
     */
    public boolean dirty;
    public final InterceptWrapper stateFlowView;
    public BooleanState nextState;
    public BooleanState previousState;
    public Palette stateSource;


    /**
     * A copy-on-write list lets listeners be added or removed while update() iterates, without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final StateFlowHolder2 stateFlow;
    public Palette pending;


    public ValueStateTracker() {
        NotLoading incomplete = NotLoading.Incomplete;
        this.currentState = incomplete;
        this.previousState = incomplete;
        this.nextState = incomplete;
        PaletteCompanion empty = Palette.EMPTY;
        PaletteCompanion empty2 = Palette.EMPTY;
        this.stateSource = Palette.DEFAULT;
        StateFlowHolder2 sharedFlow = CornerSizes2.create(null);
        this.stateFlow = sharedFlow;
        this.stateFlowView = (InterceptWrapper) CoroutineUtils.unwrap(sharedFlow);
    }
    public final LoadStateSnapshot snapshot() {
        return !this.dirty ? null : new LoadStateSnapshot(this.currentState, this.previousState, this.nextState, this.stateSource, this.pending);
    }
    /**
     * The arguments are the old state, the source's current state, a fallback and the pending
     * value. A null pending value returns the fallback. Otherwise the old state is kept only if it
     * is loading and no override applies. Example: old Loading, source NotLoading and pending
     * NotLoading gives pending. Old Loading, source Loading and pending NotLoading keeps Loading.
     * A pending ErrorState always wins.
     */
    public final BooleanState mergeState(BooleanState booleanState, BooleanState booleanState2, BooleanState booleanState3, BooleanState booleanState4) {
        if (booleanState4 == null) {
            return booleanState3;
        }
        return !(booleanState instanceof LoadingState) || booleanState2 instanceof NotLoading && booleanState4 instanceof NotLoading || booleanState4 instanceof ErrorState ? booleanState4 : booleanState;
    }

    public final void update() {
        BooleanState booleanState = this.currentState;
        BooleanState current = this.stateSource.current;
        Palette palette = this.pending;
        // All three merges check against the source's current state. current also uses it as the
        // fallback, while previous and next fall back to their own source slots.
        this.currentState = mergeState(booleanState, current, current, palette == null ? null : palette.current);
        BooleanState booleanState2 = this.previousState;
        BooleanState current2 = this.stateSource.current;
        BooleanState previous = this.stateSource.previous;
        Palette palette2 = this.pending;
        this.previousState = mergeState(booleanState2, current2, previous, palette2 == null ? null : palette2.previous);
        BooleanState booleanState3 = this.nextState;
        BooleanState current3 = this.stateSource.current;
        BooleanState next = this.stateSource.next;
        Palette palette3 = this.pending;
        this.nextState = mergeState(booleanState3, current3, next, palette3 == null ? null : palette3.next);
        // One snapshot is built after all three merges, so listeners see the three slots together.
        LoadStateSnapshot snapshot = snapshot();
        if (snapshot != null) {
            this.stateFlow.setValue(snapshot);
            for (Object obj : this.listeners) {
                ((EventChannel) obj).send(snapshot);
            }
        }
    }
}
