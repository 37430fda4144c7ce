/*
 * Merges consecutive list update events of the same kind into one call on the wrapped callback. It
 * holds the pending event's kind, position, count and payload until an event arrives that cannot
 * be merged. Such an event, a move, or an explicit dispatchLastEvent flushes the pending one
 * first. The last batch reaches the wrapped callback only when dispatchLastEvent is called.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class BatchingListUpdateCallback implements ListUpdateCallback {
    public final ListUpdateCallback wrapped;
    // 0 = none, 1 = inserted, 2 = removed, 3 = changed
    public int lastEventType = 0;
    public int lastEventPosition = -1;
    public int lastEventCount = -1;
    public Object lastEventPayload = null;

    public BatchingListUpdateCallback(ListUpdateCallback callback) {
        this.wrapped = callback;
    }

    @Override
    public final void onChanged(int i, int i2, Object obj) {
        if (this.lastEventType == 3) {
            int i3 = this.lastEventPosition;
            int i4 = this.lastEventCount;
            // Changes merge when their ranges touch or overlap and share the same payload object.
            // For example, pending (5, 3) and new (7, 4) become position 5, count max(8, 11) - 5 =
            // 6.
            if (i <= i3 + i4 && i + i2 >= i3 && this.lastEventPayload == obj) {
                this.lastEventPosition = Math.min(i, i3);
                this.lastEventCount = Math.max(i3 + i4, i + i2) - this.lastEventPosition;
                return;
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = i;
        this.lastEventCount = i2;
        this.lastEventPayload = obj;
        this.lastEventType = 3;
    }

    @Override
    public final void onInserted(int i, int i2) {
        if (this.lastEventType == 1) {
            int i3 = this.lastEventPosition;
            // An insert merges when it lands inside or right after the pending inserted range. For
            // example, pending (4, 2) plus an insert of 3 at 6 gives (4, 5).
            if (i >= i3 && i <= i3 + this.lastEventCount) {
                this.lastEventCount += i2;
                this.lastEventPosition = Math.min(i, i3);
                return;
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = i;
        this.lastEventCount = i2;
        this.lastEventType = 1;
    }

    @Override
    public final void onRemoved(int i, int i2) {
        int i3 = this.lastEventType;
        // A removal merges when the pending removed position lies within [i, i + i2]. For example,
        // pending (5, 2) then remove (3, 2) gives position 3, count 4.
        if (i3 != 2 || (i3 = this.lastEventPosition) < i || i3 > i + i2) {
            dispatchLastEvent();
            this.lastEventPosition = i;
            this.lastEventCount = i2;
            this.lastEventType = 2;
            return;
        }
        this.lastEventCount += i2;
        this.lastEventPosition = i;
    }

    @Override
    public final void onMoved(int i, int i2) {
        // Moves are never batched, so the pending event is flushed first to keep the order.
        dispatchLastEvent();
        this.wrapped.onMoved(i, i2);
    }

    public final void dispatchLastEvent() {
        int i = this.lastEventType;
        if (i == 0) {
            return;
        }
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    this.wrapped.onChanged(this.lastEventPosition, this.lastEventCount, this.lastEventPayload);
                }
            } else {
                this.wrapped.onRemoved(this.lastEventPosition, this.lastEventCount);
            }
        } else {
            this.wrapped.onInserted(this.lastEventPosition, this.lastEventCount);
        }
        // Clearing the payload drops the held reference once it has been sent.
        this.lastEventPayload = null;
        this.lastEventType = 0;
    }
}
