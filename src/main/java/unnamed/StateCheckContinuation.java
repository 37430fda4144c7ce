/*
 * Suspend lambda that answers true when the CommandKind state it receives is anything other than
 * START.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateCheckContinuation extends SuspendLambdaBase implements Function2 {
    
    public Object result;
    
    @Override
    public final Object invoke(Object state, Object continuation) {
        CommandKind command = (CommandKind) state;
        Continuation2 _comp = Continuation2.of(continuation);
        StateCheckContinuation lambda = new StateCheckContinuation(_comp);
        lambda.result = command;
        CoreUtils.throwOnFailure(Unit.INSTANCE);
        return lambda.result != CommandKind.START;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // CoreUtils.throwOnFailure checks the resumed value before the comparison is made.
        CoreUtils.throwOnFailure(object);
        return result != CommandKind.START;
    }

    public StateCheckContinuation(Continuation2 _comp) {
        super(2, _comp);
    }

    @Override
    public final Continuation2 create(Object state, Continuation2 continuation2) {
        StateCheckContinuation lambda = new StateCheckContinuation(continuation2);
        lambda.result = state;
        return lambda;
    }

}
