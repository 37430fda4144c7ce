/*
 * A ModeOwner whose current ModeInfo lives in a Compose State, so readers see each new mode
 * through that state.
 */
package unnamed;

import androidx.compose.runtime.State;

/** A ModeOwner keeping its current ModeInfo in a state. */
public final class ModeOwnerImpl implements ModeOwner {
    public final State modeState;

    public ModeOwnerImpl(State modeState) {
        this.modeState = modeState;
    }
}
