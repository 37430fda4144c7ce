/*
 * Shares one MutableStateFlow of colour overrides. State.set is the write path, and collectors of
 * colors receive each new SparseIntArray or null.
 */
package unnamed;

import android.util.SparseIntArray;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * App-wide holder of the colour overrides the app's own activities draw with (colour resource id to
 * colour; ComponentProvider, id 24). ThemedActivity applies colors' value on creation and observes
 * later changes; the service connection clears it through state.set(null) after a reload, so the
 * activities go back to the system colours.
 */
public final class ColorPicker {
    /** The current overrides, null when there are none. */
    public final MutableStateFlow colors = StateFlowKt.MutableStateFlow(null);
    public final State state = new State();

    /** Writes the overrides. */
    public final class State {
        public final void set(SparseIntArray value) {
            // A StateFlow ignores a value equal to its current one, so setting the same array
            // instance again notifies no collector.
            ColorPicker.this.colors.setValue(value);
        }
    }
}
