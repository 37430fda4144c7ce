/*
 * Computes left AND NOT right for two Boolean arguments as a three-argument suspend function.
 * invoke unboxes both values, stores them in a new instance bound to the continuation, and returns
 * the result at once without suspending. invokeSuspend evaluates the same expression from the
 * stored fields after checking the resumed result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AndNotContinuation extends SuspendLambdaBase implements Function3 {
    public boolean left;
    public boolean right;

    public AndNotContinuation(Continuation2 continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object leftVal, Object rightVal, Object continuation) {
        boolean leftBool = ((Boolean) leftVal).booleanValue();
        boolean rightBool = ((Boolean) rightVal).booleanValue();
        Continuation2 cont = Continuation2.of(continuation);

        AndNotContinuation request = new AndNotContinuation(cont);
        request.left = leftBool;
        request.right = rightBool;

        CoroutineUtils.throwOnFailure(Unit.INSTANCE);

        boolean primary = request.left;
        boolean secondary = request.right;

        // For example, true and false give true, while true and true give false.
        return primary && !secondary;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);

        boolean primary = this.left;
        boolean secondary = this.right;

        return primary && !secondary;
    }
}
