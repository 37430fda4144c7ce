/*
 * Suspending lambda that refreshes the license and stores the resulting LicenseState in the shared
 * holder. It returns that state unless the effective status is one of three rejected values, in
 * which case it throws LicenseException. invokeSuspend is a two-state machine: label 0 starts the
 * refresh and may suspend, and label 1 resumes with the refresh result.
 */
package unnamed;

public final class SuspendValidator extends SuspendLambdaBase implements EventChannel {
    public final MeasureSpec context;
    public final Holder3 holder;
    public final LicenseChecker licenseChecker;
    public Holder3 savedHolder;
    public Holder3 targetHolder;
    public int label;

    public SuspendValidator(Holder3 holder3, LicenseChecker suspendFunction, MeasureSpec context, Continuation2 completion) {
        super(1, completion);
        this.holder = holder3;
        this.licenseChecker = suspendFunction;
        this.context = context;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        return new SuspendValidator(this.holder, this.licenseChecker, this.context, completion);
    }

    @Override // unnamed.EventChannel
    public final Object invoke(Object obj) {
        // A fresh copy runs from label 0 with obj as its completion, leaving this instance's state
        // untouched.
        return new SuspendValidator(this.holder, this.licenseChecker, this.context, Continuation2.of(obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Holder3 holder3;
        Object suspendState = SuspendState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                holder3 = this.holder;
                LicenseChecker licenseChecker = this.licenseChecker;
                this.savedHolder = holder3;
                this.targetHolder = holder3;
                // The label is set before the call so that a resumption lands in case 1.
                this.label = 1;
                Object obj2 = LicenseChecker.refreshLicense(licenseChecker, this);
                // When the refresh suspends, the marker is returned and the coroutine later
                // resumes through case 1 with the result in obj.
                if (obj2 == suspendState) {
                    return suspendState;
                }
                obj = obj2;
                break;
            case 1:
                // Restores the holder saved before suspending.
                holder3 = this.targetHolder;
                CoroutineUtils.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 is an invalid state.
                throw new IllegalStateException(StringDecoder.decode(-252137331889L));
        }
        holder3.value = (LicenseState) obj;
        LicenseState state = (LicenseState) this.holder.value;
        // overrideStatus, when set, takes precedence over status.
        LicenseStatus status = state.overrideStatus;
        if (status == null) {
            status = state.status;
        }
        // Any of these statuses rejects the result
        if (CoroutineUtils.areEqual(status, RejectedState.INSTANCE) ? true : CoroutineUtils.areEqual(status, DefaultSpec.INSTANCE)) {
            throw new LicenseException();
        }
        if (CoroutineUtils.areEqual(status, DefaultTagSingleton.INSTANCE)) {
            throw new LicenseException();
        }
        // Read back from the holder, which is the same state stored above.
        return (LicenseState) this.holder.value;
    }
}
