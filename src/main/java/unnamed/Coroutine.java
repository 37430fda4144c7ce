/*
 * Drives press interactions and tap callbacks from one tap-and-press detector over a pointer input
 * scope. Each press is recorded in the pressed state and emitted. The end of that press emits
 * Release or Cancel and clears the state, whether tryAwaitRelease reports it at once or later
 * through a continuation, so at most one press is open at a time. Taps read the onTap state at the
 * moment of each tap.
 */
package unnamed;

import androidx.compose.foundation.gestures.PressGestureScope;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The pointer input of a text field's tap-and-press modifier (ComposeLambda4 kind 1): a press
 * emits a Press on the interaction source (cancelling one left over), its end emits Release, or
 * Cancel when the gesture was not released; a tap calls the current tap callback with its
 * position.
 */
public final class Coroutine implements Function2 {
    public final CoroutineScope scope;
    public final MutableState pressed;
    public final ComposeStateH source;
    public final State onTap;

    /**
     * The continuation argument is not kept. The gesture body receives its continuation when it is
     * invoked.
     */
    public Coroutine(CoroutineScope scope, MutableState pressed, ComposeStateH source, State onTap, Continuation continuation) {
        this.scope = scope;
        this.pressed = pressed;
        this.source = source;
        this.onTap = onTap;
    }

    private void emit(Object interaction) {
        // With no interaction source the pressed state still updates, but nothing is emitted.
        if (this.source != null) {
            this.source.tryEmit((androidx.compose.foundation.interaction.Interaction) interaction);
        }
    }

    private void pressStarted(long position) {
        // A press still recorded when a new one starts is cancelled first, so observers never see
        // two open presses.
        PressInteraction.Press old = (PressInteraction.Press) this.pressed.getValue();
        if (old != null) {
            emit(new PressInteraction.Cancel(old));
            this.pressed.setValue(null);
        }
        PressInteraction.Press press = TextBridge.press(position);
        emit(press);
        this.pressed.setValue(press);
    }

    private void pressEnded(boolean released) {
        PressInteraction.Press old = (PressInteraction.Press) this.pressed.getValue();
        // Ending a press when none is recorded does nothing, so a press that ends twice emits only
        // once.
        if (old != null) {
            emit(released ? new PressInteraction.Release(old) : new PressInteraction.Cancel(old));
            this.pressed.setValue(null);
        }
    }

    @Override
    public final Object invoke(Object pointerScope, Object continuation) {
        Function3 onPress = (pressScope, offset, cont) -> {
            Continuation outer = (Continuation) cont;
            pressStarted(ValueOffset.unbox(offset));
            // After the release (or cancellation) the press ends, then the gesture goes on.
            Continuation afterRelease = new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable e) {
                        // A failure, such as cancellation of the gesture, ends the press as Cancel
                        // before the failure is passed on.
                        pressEnded(false);
                        outer.resumeWith(ResultKt.createFailure(e));
                        return;
                    }
                    // true means the pointer was released and emits Release. false means the
                    // gesture was cancelled without a release and emits Cancel.
                    pressEnded((Boolean) result);
                    outer.resumeWith(kotlin.Unit.INSTANCE);
                }
            };
            Object released = ((PressGestureScope) pressScope).tryAwaitRelease(afterRelease);
            // When the call suspends, afterRelease will end the press, so this path must not end
            // it too.
            if (released == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return released;
            }
            // The result came back without suspending, so the press ends here instead.
            pressEnded((Boolean) released);
            return kotlin.Unit.INSTANCE;
        };
        // onTap is read on every tap, so a callback replaced in the state takes effect without
        // restarting detection.
        Function1 tap = offset -> ((Function1) this.onTap.getValue()).invoke(offset);
        return TapGestureDetectorKt.detectTapAndPress((PointerInputScope) pointerScope, onPress, tap, (Continuation) continuation);
    }
}
