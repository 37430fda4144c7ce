/*
 * Continuation for a suspended OnboardingCollector.run call: on resume it stores the result and
 * re-enters run with itself.
 */
package unnamed;

public final class ContinuationWrapper3 extends AbstractContinuation {
    public final OnboardingCollector collector;
    public int label;
    public Object result;

    public ContinuationWrapper3(OnboardingCollector onboardingCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = onboardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before run reads this continuation's label and result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.run(null, this);
    }
}
