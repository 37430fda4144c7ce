/*
 * A Runnable that, when run, passes the stored continuation through CoroutineUtils.intercepted. It
 * then resumes the result with a FailureResult wrapping the stored exception, on whatever thread
 * runs the task.
 */
package unnamed;

public final class ExceptionResumeTask implements Runnable {
    public final Continuation2 continuation;
    public final Exception exception;

    public ExceptionResumeTask(Continuation2 continuation2, Exception exception) {
        this.continuation = continuation2;
        this.exception = exception;
    }

    @Override
    public final void run() {
        Continuation2 intercepted = CoroutineUtils.intercepted(this.continuation);
        intercepted.resumeWith(new FailureResult(this.exception));
    }
}
