/*
 * Continuation for MainActivity.maybeRequestReview. On resume it stores the result, sets the sign
 * bit of label and calls that method again with itself, so the method continues from its saved
 * state.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.main.MainActivity;

public final class MainActivityContinuation extends AbstractContinuation {
    public int label;
    public Object result;
    public MainActivity savedActivity;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity activity, Continuation2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The return value may be a suspension marker or a final result, and it is passed straight
        // back to the caller.
        return this.activity.maybeRequestReview(this);
    }
}
