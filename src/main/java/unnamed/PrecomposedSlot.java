/*
 * The handle for one precomposed slot of a SubcomposeState. dispose moves the slot's node from
 * slotsByKey into the reusable map and lowers the state's count of precomposed items by one.
 */
package unnamed;

/**
 * The handle of a precomposed slot: dispose gives its node up (kept for reuse) unless the slot
 * has been composed in a measure pass since.
 */
public final class PrecomposedSlot {
    public final SubcomposeState state;
    public final Object slotId;

    public PrecomposedSlot(SubcomposeState state, Object slotId) {
        this.state = state;
        this.slotId = slotId;
    }

    public final void dispose() {
        SubcomposeState state = this.state;
        state.ensureValid();
        // A missing entry means the slot is already gone, so a second dispose changes nothing.
        Object node = state.slotsByKey.remove(this.slotId);
        if (node != null) {
            if (state.compositionCount <= 0) {
                throw new IllegalStateException("No pre-composed items to dispose");
            }
            state.reusable.put(this.slotId, node);
            state.compositionCount--;
        }
    }
}
