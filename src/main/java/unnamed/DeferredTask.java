/*
 * Runnable whose kind chooses one of three completions, all reporting StatusCodes.OK: kind 0 sends
 * Payloads.EMPTY to a ResultSink, kind 1 sends it a new empty list, and any other kind resets a
 * PendingRequest's session and finishes the request.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ResultSink sink = (ResultSink) target;
                BillingResult result = StatusCodes.OK;
                Handle handle = Handles.DEFAULT;
                sink.onResult(result, Payloads.EMPTY);
                return;
            }
            case 1: {
                ResultSink sink = (ResultSink) target;
                BillingResult result = StatusCodes.OK;
                ArrayList list = new ArrayList();
                sink.onResults(result, list);
                return;
            }
            default: {
                PendingRequest req = (PendingRequest) target;
                BillingResult result = StatusCodes.OK;
                PurchaseSession session = req.session;
                // The session's attempt count and owner are cleared before finish is called.
                session.attempts = 0;
                session.owner = null;
                req.finish(result);
                return;
            }
        }
    }
}
