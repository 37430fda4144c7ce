/*
 * Wraps a Producer as a two-argument suspend lambda whose body calls produce on it. invoke builds
 * a fresh instance bound to the continuation in its second argument and runs the body at once.
 * create instead copies the value into a new instance that later resumes through invokeSuspend.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContinuationWrapper2 extends SuspendLambdaBase implements Function2 {
    public Object value;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ContinuationWrapper2 lambda;

        lambda = new ContinuationWrapper2(Continuation2.of(obj1));
        lambda.value = (Producer)obj;
        // Unit is never a failure, so this check never throws here.
        ResultUtils.throwIfFailure(Unit.INSTANCE);

        return ((Producer)lambda.value).produce();
    }

    @Override
    public final Object invokeSuspend(Object data) {
        ResultUtils.throwIfFailure(data);
        return ((Producer)value).produce();
    }

    public ContinuationWrapper2(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        ContinuationWrapper2 copy;

        copy = new ContinuationWrapper2(continuation);
        copy.value = value;
        return copy;
    }
}
