/*
 * Holds the State objects rather than their values, so a reader sees whichever spec is current
 * when it reads.
 */
package unnamed;

import androidx.compose.runtime.State;

/** The enter and exit specs (SpecHolder, or null) of an enter/exit transition. */
public final class FoldingState {
    public final State enterSpecState;
    public final State exitSpecState;

    public FoldingState(State enterSpecState, State exitSpecState) {
        this.enterSpecState = enterSpecState;
        this.exitSpecState = exitSpecState;
    }
}
