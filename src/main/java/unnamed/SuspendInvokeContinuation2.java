/*
 * Continuation that runs source as a one-argument suspending block. The label moves from 0 to 1 to
 * 2. The first resume invokes source with this continuation and returns its result, which may be
 * the suspended marker. A second resume hands back the finished result, and any later resume
 * throws IllegalStateException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SuspendInvokeContinuation2 extends AbstractContinuation {
    public final EventChannel source;
    public int label;

    public SuspendInvokeContinuation2(Continuation2 completion, CoroutineContext context, EventChannel source) {
        super(completion, context);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch(this.label) {
            case 0: {
                // first resume: run the wrapped block
                this.label = 1;
                // A failure passed in is thrown before source is called.
                CoroutineUtils.throwOnFailure($result);
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.source, 1);
                $result = this.source.invoke(this);
                return $result;
            }
            case 1: {
                // second resume: the block finished after suspending
                this.label = 2;
                CoroutineUtils.throwOnFailure($result);
                return $result;
            }
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }

    }
}
