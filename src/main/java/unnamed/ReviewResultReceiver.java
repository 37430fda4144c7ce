/*
 * Bridges a ResultReceiver callback to a task completion. Whatever result code or bundle arrives,
 * it tries to complete the completion with a null result, on the handler passed to the
 * constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Handed to the Play review dialog (PlayCoreDialogWrapperActivity, extra "result_receiver"): when
 * the dialog reports back, on the given handler, the review flow's task completes. Whatever the
 * result code, the flow counts as finished (Play does not tell whether a review was left).
 */
public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletion completion;

    public ReviewResultReceiver(Handler handler, TaskCompletion completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        this.completion.trySetResult(null);
    }
}
