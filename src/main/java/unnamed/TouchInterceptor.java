/*
 * Adapts a pointer interop filter to the Modifier interface by forwarding foldIn, foldOut, any and
 * all to a filter modifier built lazily. onTouch and disallowHandler are plain public fields and
 * must be set before the first Modifier call, because that call builds the filter.
 */
package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier that hands the pointer events it gets to onTouch as MotionEvents, through Compose's
 * pointer interop filter, and obeys the disallow-intercept requests of disallowHandler. The
 * filter is built on first use, once onTouch and disallowHandler are set.
 */
public final class TouchInterceptor implements Modifier {
    public EventChannel onTouch;
    public DisallowInterceptHandler disallowHandler;
    private Modifier filter;

    private Modifier filter() {
        // Built once and cached. The event lambda reads onTouch on every event, so replacing
        // onTouch later still takes effect, but disallowHandler is read only here, so changing it
        // later does not.
        if (this.filter == null) {
            DisallowInterceptHandler handler = this.disallowHandler;
            // A null disallowHandler passes null as the request; onTouch must return a Boolean,
            // and a null onTouch fails only when an event arrives.
            this.filter = PointerInteropFilter_androidKt.pointerInteropFilter(Modifier.Companion,
                    handler != null ? handler.request : null,
                    event -> (Boolean) this.onTouch.invoke((MotionEvent) event));
        }
        return this.filter;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // Every Modifier method goes through filter(), so whichever of them runs first builds the
        // filter.
        return filter().foldIn(initial, operation);
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return filter().foldOut(initial, operation);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return filter().any(predicate);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return filter().all(predicate);
    }
}
