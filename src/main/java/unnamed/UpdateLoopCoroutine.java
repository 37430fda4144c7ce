/*
 * Suspend lambda state machine that makes one call to LicenseChecker.fetchResponse for the held
 * checker and returns its result. label tracks progress: 0 starts the call and 1 resumes with its
 * result after a suspension.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class UpdateLoopCoroutine extends SuspendLambdaBase implements Function2 {
    public int label;
    public final LicenseChecker flow;

    public UpdateLoopCoroutine(LicenseChecker flow, Continuation2 completion) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new UpdateLoopCoroutine(this.flow, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh instance, so label starts at 0; the first argument is
        // ignored.
        return new UpdateLoopCoroutine(this.flow, Continuation2.of(p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        int currentValue = label;
        switch (currentValue) {
            case 0:
                CoroutineUtils.throwOnFailure($result);

                LicenseChecker updateLicenseStatus = flow;

                // label is set before the call, so a resume after suspension enters case 1.
                label = 1;
                $result = LicenseChecker.fetchResponse(updateLicenseStatus, this);
                // If the call suspended, the marker is returned and the result arrives later
                // through case 1.
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                CoroutineUtils.throwOnFailure($result);

                break;
            default:
                // Any other label means the machine was resumed in a state it does not have.
                throw new IllegalStateException(StringDecoder.decode(-45637056748721L));
        }
        return $result;
    }
}
