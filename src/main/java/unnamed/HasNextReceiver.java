/*
 * Receive node for a channel iterator's hasNext. It resumes a waiting continuation with TRUE when
 * a value arrives, with FALSE when the channel closes without a cause, or with a ClosedCause
 * wrapping the cause. The received value or close marker is stored in the iterator's buffered
 * field. Completing a resume is a separate step that follows a tryResume returning a non-null
 * token.
 */
package unnamed;

import java.util.Objects;

public final class HasNextReceiver extends AbstractRenderer {

    public final ChannelReceiveIterator continuation;
    public final ContinuationHandle channel;

    public HasNextReceiver(ChannelReceiveIterator continuation, ContinuationHandle channel) {
        super();
        this.continuation = continuation;
        this.channel = channel;
    }

    @Override
    public final ResolveStatus tryResumeHasNext(Object value) {
        ContinuationHandle target = this.channel;
        Boolean hasNext = Boolean.TRUE;
        // When the channel's buffered field is null, prepareResumeValue returns null and no
        // cancellation handler is passed.
        EventChannel onCancellation = this.prepareResumeValue(value);
        // A null token from tryResume is returned as null; any other token is reported as the
        // shared resumed status.
        if (((Continuation3) target).tryResume(hasNext, null, onCancellation) == null) {
            return null;
        }
        return CornerSizes2.resumed;
    }

    @Override
    public final EventChannel prepareResumeValue(Object value) {
        EventChannel buffered = this.continuation.channel.buffered;
        return buffered != null ? CoroutineUtils.createEventChannel(buffered, value, ((Continuation3) this.channel).context) : null;
    }

    @Override
    public final void resumeOnClosed(MarkerValue closed) {
        ResolveStatus token;
        // A null cause means a normal close, which resumes with FALSE instead of an error.
        if (closed.cause == null) {
            ContinuationHandle target = this.channel;
            Boolean hasNext = Boolean.FALSE;
            token = ((Continuation3) target).tryResume(hasNext, null, null);
        } else {
            ContinuationHandle target = this.channel;
            Throwable cause = closed.getCause();
            Continuation3 cont = (Continuation3) target;
            Objects.requireNonNull(cont);
            token = cont.tryResume(new ClosedCause(cause), null, null);
        }

        // Only a non-null token means this resume took effect. Only then is the close marker
        // stored and completeResume called.
        if (token != null) {
            this.continuation.buffered = closed;
            ((Continuation3) this.channel).completeResume();
        }
    }

    @Override
    public final void completeResumeReceive(Object value) {
        // The value is stored before the continuation is resumed with its own result.
        this.continuation.buffered = value;
        Continuation3 cont = (Continuation3) this.channel;
        cont.resume(cont.result);
    }

    @Override
    public final String toString() {
        return StringBuilders.of("ReceiveHasNext@").append(ColorMathKt.identityHashHex(this)).toString();
    }
}
