/*
 * Continuation that, when resumed, stores the result in flow, sets the top bit of stateBits and
 * calls owner.awaitLicenseJob again with itself.
 */
package unnamed;

public final class ResumableCall extends AbstractContinuation {
    public Object flow;
    public final LicenseChecker owner;
    public PendingState pending;
    public LicenseChecker checker;
    public int stateBits;

    public ResumableCall(LicenseChecker licenseCheckerImpl, Continuation2 continuation) {
        super(continuation);
        this.owner = licenseCheckerImpl;
    }

    @Override
    public final Object invokeSuspend(Object resumedState) {
        this.flow = resumedState;
        // Setting the sign bit leaves the lower bits unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.awaitLicenseJob(this);
    }
}
