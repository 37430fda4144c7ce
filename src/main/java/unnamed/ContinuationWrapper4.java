/*
 * Continuation that stores the value it resumes with and re-enters the invoker, passing itself so
 * the invoker can read result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendInvoker invoker;

    public ContinuationWrapper4(SuspendInvoker invoker, Continuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    /**
     * @param obj 上一结果
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entry, leaving the lower bits as they were.
        label |= Integer.MIN_VALUE;
        return invoker.invoke(null, this);
    }

}
