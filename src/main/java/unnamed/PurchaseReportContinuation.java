/*
 * Continuation frame for handleResult. On resumption, invokeSuspend saves the resume value, flags
 * the label and calls handleResult again with this frame.
 */
package unnamed;

/**
 * Frame of PurchaseHandler.handleResult while it reports a one-time purchase: result holds what the
 * report resumed with; the sign bit of label marks a resumption.
 */
public final class PurchaseReportContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final PurchaseHandler handler;

    public PurchaseReportContinuation(PurchaseHandler handler, Continuation2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so label 1 becomes -2147483647 and the low bits still give
        // the step.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handleResult(null, this);
    }
}
