/*
 * Adapts two callbacks into a suspending pointer-input block. invoke wraps onClick in a tap
 * handler and adds a press handler that does nothing. It then passes both, with onLongPress, to
 * Compose's detectTapGestures, which suspends on the given continuation for as long as the pointer
 * scope lives.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The pointer input block of a profile row (kind 9): a tap runs onClick, a long press hands the
 * press position (a boxed Offset) to onLongPress; double taps and presses take the defaults.
 */
public final class PointerInputElement extends TaggedValue implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Function1 onLongPress;

    public PointerInputElement(Function0 onClick, Function1 onLongPress, int kind) {
        super(2);
        this.kind = kind;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The tap position is ignored and only onClick runs; Unit is returned because a Function1
        // must yield a value.
        Function1 onTap = offset -> {
            this.onClick.invoke();
            return Unit.INSTANCE;
        };
        // No double tap; a press does nothing of its own (the default NoPressGesture).
        Function3 onPress = (pressScope, offset, pressContinuation) -> Unit.INSTANCE;
        // With no double-tap handler, detectTapGestures reports a tap on release rather than
        // waiting out the double-tap timeout first.
        return TapGestureDetectorKt.detectTapGestures((PointerInputScope) scope, null, this.onLongPress, onPress, onTap,
                (Continuation) continuation);
    }
}
