/*
 * Choreographer frame callback that runs a stored block with the frame time in nanoseconds. It
 * then resumes a waiting continuation with the block's result, or with a FailureResult wrapping
 * anything the block throws. The frame clock given to the constructor is not kept.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {

    public FrameCallbackAdapter(ContinuationHolder continuationHolder, ChoreographerFrameClock choreographerFrameClock, EventChannel eventChannel) {
        this.target = continuationHolder;
        this.block = eventChannel;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        ContinuationHolder continuationHolder = this.target;
        EventChannel eventChannel = this.block;
        // Throwable is caught so that the resume below runs on every frame, even when the block
        // fails.
        try {
            Object companion = CompanionConfig.Companion;
            result = eventChannel.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable e) {
            Object companion = CompanionConfig.Companion;
            result = new FailureResult(e);
        }
        ((Continuation3) continuationHolder).resume(result);
    }

    public final ContinuationHolder target;
    public final EventChannel block;
}
