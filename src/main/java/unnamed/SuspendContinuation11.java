/*
 * Continuation for a suspended onOnboardingResult call. On resume it stores the result, sets the
 * sign bit of label, and calls the owner's method again with false and itself, so the method
 * re-enters with its saved state.
 */
package unnamed;

public final class SuspendContinuation11 extends AbstractContinuation {

    public final OnboardingStateCollector owner;

    public OnboardingStateCollector savedCollector;
    public Object result;
    public int label;
    public boolean resultReady;

    public SuspendContinuation11(final OnboardingStateCollector onboardingStateMonitor, final Continuation2 completion) {
        super(completion);
        owner = onboardingStateMonitor;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return owner.onOnboardingResult((boolean)false, (Continuation2)this);
    }
}
