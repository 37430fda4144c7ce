package unnamed;

import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent;

/**
 * Passes a child's requestDisallowInterceptTouchEvent on to Compose's pointer interop filter of
 * the TouchInterceptor it is linked to.
 */
public final class DisallowInterceptHandler implements EventChannel {
    public TouchInterceptor interceptor;
    public final RequestDisallowInterceptTouchEvent request = new RequestDisallowInterceptTouchEvent();

    @Override
    public final Object invoke(Object disallowIntercept) {
        this.request.invoke((Boolean) disallowIntercept);
        return kotlin.Unit.INSTANCE;
    }
}
