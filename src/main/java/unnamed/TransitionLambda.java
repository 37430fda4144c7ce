/*
 * Holds the arguments for one deferred transition call. The constructor captures them all, and
 * invoking t runs applyTransition on the controller with them, then returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TransitionLambda extends TaggedValue implements mBG {
    public final RootNode controller;
    public final AbstractToggle operationFragment;
    public final EffectInfo effectInfo;
    public final long duration;
    public final CancellationSignal2 signal;
    public final boolean isPop;
    public final boolean isCancellable;
    public final float progress;

    public TransitionLambda(RootNode controller, AbstractToggle operationFragment, EffectInfo effectInfo, long duration, CancellationSignal2 signal, boolean isPop, boolean isCancellable, float progress) {
        // Every instance passes the same tag value, 0.
        super(0);
        this.controller = controller;
        this.operationFragment = operationFragment;
        this.effectInfo = effectInfo;
        this.duration = duration;
        this.signal = signal;
        this.isPop = isPop;
        this.isCancellable = isCancellable;
        this.progress = progress;
    }

    /**
     * Reads operationFragment.value when this runs rather than at construction, so a value set
     * after creation is the one passed on.
     */
    public final void runTransition() {
        this.controller.applyTransition(this.operationFragment.value, this.effectInfo, this.duration, this.signal, this.isPop, this.isCancellable, this.progress);
    }

    @Override
    public final Object t() {
        this.runTransition();
        return Unit.INSTANCE;
    }
}
