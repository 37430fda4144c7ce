/*
 * Two-argument suspend lambda whose result is the same SparseIntArray instance it was built with;
 * no new array is created.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.util.SparseIntArray;

public final class SparseIntArrayCopier extends SuspendLambdaBase implements Function2 {
    public final SparseIntArray array;

    public SparseIntArrayCopier(SparseIntArray sparseIntArray, Continuation2 continuation) {
        super(2, continuation);
        this.array = sparseIntArray;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns the held array directly, without suspending.
        Continuation2 continuation = Continuation2.of(obj2);
        SparseIntArray result;
        new SparseIntArrayCopier(result = this.array, continuation);
        CoroutineUtils.throwOnFailure(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SparseIntArrayCopier(this.array, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        return this.array;
    }
}
