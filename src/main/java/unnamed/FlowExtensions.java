/*
 * Thin helpers over Compose's pointerInput modifier, keyed on one or two values, plus a shared
 * PointerEvent that carries no changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.collections.EmptyList;

public abstract class FlowExtensions {

    /**
     * Built from an empty change list and a null internal event, so it lists no pointers. One
     * instance is shared by all users.
     */
    public static final PointerEvent emptyContext = new PointerEvent(EmptyList.INSTANCE, null);

    /**
     * Compose's pointerInput modifier keyed on target, running callback for pointer input.
     */
    public static final Modifier withContext(Modifier context, Object target, Function2 callback) {
        return SuspendingPointerInputFilterKt.pointerInput(context, target, callback);
    }

    /**
     * With two keys, Compose cancels and restarts the callback when either target or arg changes
     * between compositions.
     */
    public static final Modifier withContextAndArg(Modifier context, Object target, Object arg, Function2 callback) {
        return SuspendingPointerInputFilterKt.pointerInput(context, target, arg, callback);
    }

}
