/*
 * Runs Compose tap detection in a pointer-input scope and relays what it finds to this object's
 * fields. Long presses and taps pass their offset to the matching EventChannel. A press records a
 * PressInteraction.Press in pressed and emits it to interactions. endPress then closes that press
 * once. If tryAwaitRelease returns at once, endPress runs inline. If it suspends, endPress runs
 * from the wrapping continuation when it resumes. Either way, pressed is cleared and a Release or
 * Cancel follows the Press.
 */
package unnamed;

import androidx.compose.foundation.gestures.PressGestureScope;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The pointer input of ComposeLambda4's clickable: a tap calls onTap, a long press onLongPress,
 * each with the touch offset; a press is kept in pressed and sent to the interaction source while
 * it lasts.
 */
public final class Coroutine5 implements Function2 {
    public final EventChannel onLongPress;
    public final EventChannel onTap;
    public final ComposeStateH interactions;
    public final MutableState pressed;

    public Coroutine5(EventChannel onLongPress, EventChannel onTap, ComposeStateH interactions, MutableState pressed, Continuation completion) {
        this.onLongPress = onLongPress;
        this.onTap = onTap;
        this.interactions = interactions;
        this.pressed = pressed;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Both adapters drop the callback's result and return Unit, since detectTapGestures
        // expects functions that return Unit.
        kotlin.jvm.functions.Function1 longPress = offset -> {
            this.onLongPress.invoke(offset);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 tap = offset -> {
            this.onTap.invoke(offset);
            return kotlin.Unit.INSTANCE;
        };
        return TapGestureDetectorKt.detectTapGestures((PointerInputScope) scope, null, longPress,
                (pressScope, offset, c) -> {
                    // The offset reaches this lambda boxed, so it is unboxed before the Press is
                    // built from it.
                    PressInteraction.Press press = TextBridge.press(ValueOffset.unbox(offset));
                    this.pressed.setValue(press);
                    this.interactions.tryEmit(press);
                    Continuation outer = (Continuation) c;
                    // The detector's continuation is wrapped so that, if the wait suspends, the
                    // press is ended before the detector resumes.
                    Object released = ((PressGestureScope) pressScope).tryAwaitRelease(new Continuation() {
                        @Override
                        public kotlin.coroutines.CoroutineContext getContext() {
                            return outer.getContext();
                        }

                        @Override
                        public void resumeWith(Object result) {
                            // tryAwaitRelease yields true when the pointer was lifted and false
                            // when the gesture was cancelled, which picks Release or Cancel.
                            endPress(press, Boolean.TRUE.equals(result));
                            // The press handler must finish with Unit, so a Boolean outcome is
                            // swapped for Unit, while any other result, such as a failure, is
                            // passed on as it is.
                            outer.resumeWith(result instanceof Boolean ? kotlin.Unit.INSTANCE : result);
                        }
                    });
                    // Returning the suspension marker makes the press handler suspend as well; the
                    // wrapper's resumeWith then ends the press.
                    if (released == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return released;
                    }
                    // The wait finished without suspending, so its Boolean is read here directly.
                    endPress(press, Boolean.TRUE.equals(released));
                    return kotlin.Unit.INSTANCE;
                }, tap, (Continuation) continuation);
    }

    private void endPress(PressInteraction.Press press, boolean released) {
        // The Release or Cancel carries the original Press, so collectors can match it to the
        // Press emitted earlier.
        this.pressed.setValue(null);
        this.interactions.tryEmit(released ? new PressInteraction.Release(press) : new PressInteraction.Cancel(press));
    }
}
