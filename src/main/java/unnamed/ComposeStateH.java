/*
 * Interaction source backed by a shared flow: emit and tryEmit push interactions into it, and
 * getInteractions exposes it to collectors.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ComposeStateH implements MutableInteractionSource {
    /**
     * No replay and a 16-slot buffer that drops the oldest item when full, so emitters never wait.
     * An interaction sent while nobody collects is not kept for later collectors.
     */
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final Object emit(Interaction event, Continuation continuation) {
        Object result = this.flow.emit(event, continuation);
        // The suspend marker is passed through. Any other completion maps to kotlin.Unit.INSTANCE.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final boolean tryEmit(Interaction event) {
        // Because overflow drops the oldest item, a full buffer does not make this return false.
        return this.flow.tryEmit(event);
    }

    /** The interactions emitted here, as a flow (MutableInteractionSource's interactions). */
    @Override
    public final Flow getInteractions() {
        return this.flow;
    }
}
