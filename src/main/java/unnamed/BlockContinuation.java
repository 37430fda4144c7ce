/*
 * Runs a stored two-argument block as a resumable step, calling it with the receiver and this
 * object as its continuation, and tracks progress in label.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BlockContinuation extends AbstractContinuation {
    public int label;
    public final Function2 block;
    public final Object receiver;

    @Override
    public final Object invokeSuspend(Object obj) {
        // State 0 calls the block; state 1 means the block suspended and obj is its result; any
        // later resume throws.
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                this.label = 2;
                CoroutineUtils.throwOnFailure(obj);
                return obj;
            }
            throw new IllegalStateException("This coroutine had already completed".toString());
        }
        this.label = 1;
        CoroutineUtils.throwOnFailure(obj);
        Function2 function2 = this.block;
        CollectionArrays.checkArity(function2, 2);
        return ((Function2) function2).invoke(this.receiver, this);
    }

    public BlockContinuation(Continuation2 continuation2, ParentContinuation continuation, Function2 function2, Object obj) {
        super(continuation2, continuation);
        this.block = function2;
        this.receiver = obj;
    }
}
