/*
 * Reading the held state during composition makes the reader recompose whenever the width changes.
 */
package unnamed;

import androidx.compose.runtime.State;

/** A width in pixels (a Number) kept in a state. */
public final class WidthState {
    public final State widthState;

    public WidthState(State widthState) {
        this.widthState = widthState;
    }
}
