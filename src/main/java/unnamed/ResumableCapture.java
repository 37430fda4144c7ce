/*
 * Continuation that records the value it is resumed with and re-enters the owner's run method with
 * itself, so run can continue from its saved label.
 */
package unnamed;

public final class ResumableCapture extends AbstractContinuation {
        public final SwitchingFlowCollector owner;
        public Object result;
        public int label;

        public ResumableCapture(SwitchingFlowCollector owner, Continuation2 continuation) {
            super(continuation);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // The sign bit is set on the label before re-entry, and the lower bits still hold the
            // resume point.
            this.label |= Integer.MIN_VALUE;
            return owner.run(null, (Continuation2) this);
        }
    }
