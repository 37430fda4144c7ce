package unnamed;

import java.io.IOException;

/**
 * Adapter that resumes a pending continuation with the outcome of an HTTP call. Success resumes
 * with the response, and either failure path resumes with a FailureResult wrapping the exception.
 */
public final class ResultCallback implements Callback, IoFailureCallback {
    public final PendingContinuation continuation;

    public ResultCallback(PendingContinuation pendingContinuation) {
        this.continuation = pendingContinuation;
    }

    @Override // unnamed.Callback
    public void onFailure(Exception exc) {
        Continuation2 continuation2 = this.continuation;
        CompanionConfig companionConfig = ResultBox.COMPANION;
        // The exception is delivered as a value, not thrown here; for example, onFailure(e)
        // resumes with FailureResult(e).
        continuation2.resumeWith(new FailureResult(exc));
    }

    @Override // unnamed.IoFailureCallback
    public void onIoFailure(IOException iOException) {
        // I/O failures take the same path as onFailure, but the continuation is cast to
        // ResumableContinuation before resuming.
        PendingContinuation pendingContinuation = this.continuation;
        CompanionConfig companionConfig = ResultBox.COMPANION;
        FailureResult failureResult = new FailureResult(iOException);
        ((ResumableContinuation) pendingContinuation).resumeWith(failureResult);
    }

    @Override // unnamed.Callback
    public void onSuccess(HttpResponse httpResponse) {
        // The response itself is the resume value and is not wrapped.
        PendingContinuation pendingContinuation = this.continuation;
        CompanionConfig companionConfig = ResultBox.COMPANION;
        ((ResumableContinuation) pendingContinuation).resumeWith(httpResponse);
    }
}
