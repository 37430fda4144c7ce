/*
 * Suspends a coroutine until the next Choreographer frame. awaitFrame wraps the caller's
 * continuation in a cancellable one. It then either posts a FrameResumer straight to the
 * choreographer or, when the caller runs on a UiDispatcher bound to the same choreographer, adds
 * it to that dispatcher's pending list so that one dispatcher frame callback serves every waiter.
 * The clock is also a coroutine context element, and its context operations are delegated to
 * AnimationUtils.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ChoreographerFrameClock implements FrameClock {
    public final Choreographer choreographer;

    public ChoreographerFrameClock(Choreographer choreographer2) {
        this.choreographer = choreographer2;
    }

    @Override
    public final Object awaitFrame(EventChannel channel, Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        // Static read that initializes the key holder before the lookup.
        int i = InterceptorKeyHolder.initMarker;
        // Finds the caller's dispatcher through its context key; an element that is not a
        // UiDispatcher counts as none.
        CoroutineElement element = context.get(DisplayHelper.key);
        UiDispatcher dispatcher = element instanceof UiDispatcher ? (UiDispatcher) element : null;
        Continuation intercepted = CoroutineUtils.intercepted(continuation);

        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(intercepted, 1);
        // Links the continuation to the caller's job, so cancelling the caller can end the wait.
        cancellableContinuation.initCancellability();

        FrameResumer r = new FrameResumer(cancellableContinuation, this, channel);

        // Without a matching dispatcher, the callback goes straight to this clock's choreographer,
        // and the cancellation handler is built from this clock and that callback.
        if (dispatcher == null || !CoroutineUtils.equal(dispatcher.choreographer, choreographer)) {
            choreographer.postFrameCallback(r);
            cancellableContinuation.invokeOnCancellation(new androidx.compose.ui.platform.__(this, r, 3));
        } else {
            // The dispatcher drives the same choreographer: queue the callback there and schedule its frame once.
            synchronized (dispatcher.lock) {
                dispatcher.pendingFrameCallbacks.add(r);
                // frameScheduled stops repeated calls from posting the dispatcher's frame callback
                // more than once; here the flag and the list are read and written under the
                // dispatcher lock.
                if (!dispatcher.frameScheduled) {
                    dispatcher.frameScheduled = true;
                    dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback);
                }
            }
            // Here the cancellation handler is built from the dispatcher and the queued callback
            // instead of from this clock.
            cancellableContinuation.invokeOnCancellation(new androidx.compose.ui.platform.__(dispatcher, r, 2));
        }
        // Returns the suspension marker while the frame is pending, or the result directly if the
        // continuation has already completed.
        return cancellableContinuation.getResult();
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        // As a single element, folding applies the operation once, to the initial value and this
        // clock.
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return AnimationUtils.plus(this, coroutineContext);
    }

    @Override
    public final CoroutineElement get(CoroutineKey coroutineKey) {
        return AnimationUtils.get(this, coroutineKey);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey coroutineKey) {
        return AnimationUtils.minusKey(this, coroutineKey);
    }
}
