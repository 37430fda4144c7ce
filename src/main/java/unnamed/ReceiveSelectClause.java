/*
 * Acts as a queue node serving as the receive clause of a select expression. When an element
 * arrives, resume wraps it in a ReceivedValue, since receiveMode is 1, the only mode the
 * constructor sets. It then starts the clause block in the select with the handler from
 * prepareResume. When the channel closes, handleResult first claims the select through trySelect.
 * Mode 1 then delivers a ReceivedValue built from the close cause, and mode 0 resumes the select
 * with the receive error.
 */
package unnamed;

import java.util.Objects;

public final class ReceiveSelectClause extends QueueNode implements DisposeHandle {
    public final InputChannel job;
    public final Marker5 select;
    public final BiCallback block;
    public final int receiveMode;

    public ReceiveSelectClause(InputChannel channel, Marker5 select, BiCallback block) {
        this.job = channel;
        this.select = select;
        this.block = block;
        this.receiveMode = 1;
    }

    @Override
    public final void onCancel() {
        // The channel reference is checked only when unlink actually removes this node; a node
        // that is already unlinked is left alone.
        if (this.unlink()) {
            Objects.requireNonNull(this.job);
        }
    }

    @Override
    public final void resume(Object value) {
        BiCallback block = this.block;
        Object element;
        if (this.receiveMode == 1) {
            CompanionConfig companion = ReceivedValue.companion;
            CompanionConfig companion2 = ReceivedValue.companion;
            element = new ReceivedValue(value);
        } else {
            element = value;
        }
        SelectState state = (SelectState) this.select;
        Objects.requireNonNull(state);
        CollectionArrays.startCancellable(block, element, state, this.prepareResume(value));
    }

    @Override
    public final void handleResult(ClosedToken selectResult) {
        // If another clause has already won the select, the close is ignored for this clause.
        if (!((SelectState) this.select).trySelect()) {
            return;
        }
        int mode = this.receiveMode;
        if (mode != 0) {
            if (mode == 1) {
                BiCallback block = this.block;
                Object closedValue = ReceivedValue.companion.closedValue(selectResult.cause);
                ReceivedValue receiveElement = new ReceivedValue(closedValue);
                SelectState state = (SelectState) this.select;
                Objects.requireNonNull(state);
                CollectionArrays.startCancellable(block, receiveElement, state, null);
            }
        } else {
            Marker5 marker5 = this.select;
            Throwable throwable = selectResult.receiveError();
            ((SelectState) marker5).resumeWithError(throwable);
        }
    }

    @Override
    public final String toString() {
        return TextFormat.finish(TextFormat.builder("ReceiveSelect@").append(ColorMathKt.hexAddress(this)).append('[').append(this.select).append(",receiveMode="), this.receiveMode, ']');
    }

    @Override
    public final EventChannel prepareResume(Object value) {
        EventChannel onUndelivered = this.job.onUndelivered;
        EventChannel eventChannel;
        // When the channel has no onUndelivered callback there is no cancellation handler, and
        // resume passes null.
        if (onUndelivered != null) {
            SelectState state = (SelectState) this.select;
            Objects.requireNonNull(state);
            eventChannel = CoroutineUtils.bindCancellation(onUndelivered, value, state.context());
        } else {
            eventChannel = null;
        }
        return eventChannel;
    }

    @Override
    public final SelectOutcome takeSelectResult(Object clauseResult) {
        return (SelectOutcome) ((SelectState) this.select).result();
    }
}
