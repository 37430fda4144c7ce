package unnamed;

/**
 * Task that, when disposed, removes its own entry from a broadcast buffer's ring of slots.
 */
public final class SlotCanceller implements Task {
    public final BroadcastBuffer channel;
    public final Object element;
    public final ContinuationHandle continuation;
    public long index;

    public SlotCanceller(BroadcastBuffer buffer, long j, Object obj, ContinuationHandle continuation) {
        this.channel = buffer;
        this.index = j;
        this.element = obj;
        this.continuation = continuation;
    }

    @Override // unnamed.Task
    public final void dispose() {
        BroadcastBuffer buffer = this.channel;
        // Locks the buffer so the slot check and clearing cannot interleave with other buffer
        // changes.
        synchronized (buffer) {
            // Indexes below the head have already left the buffer, so nothing is done.
            if (this.index >= buffer.headIndex()) {
                Object[] slots = buffer.slots;
                // Masking with length − 1 requires a power-of-two slot array; with 8 slots, index
                // 13 maps to slot 5.
                int slot = (slots.length - 1) & ((int) this.index);
                // Only clears the slot if it still holds this task, so a slot reused by a later
                // element is left alone.
                if (slots[slot] == this) {
                    slots[slot] = CoroutineUtils.CLEARED_SLOT;
                    buffer.cleanupSlots();
                }
            }
        }
    }
}
