/*
 * A continuation for WallpaperThemeManager.clearThemeState: on resumption it records the result,
 * marks the label with its sign bit and calls clearThemeState again with itself. The completion is
 * passed through Continuation2.of before it reaches the base class.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends AbstractContinuation {
    public WallpaperThemeManager chain;
    public Object result;
    public int label;
    public final WallpaperThemeManager delegate;

    public ResumeContinuation(WallpaperThemeManager delegate, Continuation completion) {
        super(Continuation2.of(completion));
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, so a label of 2 becomes 0x80000002 and its low bits stay
        // unchanged for the delegate to read.
        this.label = this.label | Integer.MIN_VALUE;
        return this.delegate.clearThemeState(this);
    }
}
