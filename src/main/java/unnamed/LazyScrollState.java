/*
 * Holds mutable fields that a lazy list's scroll and prefetch logic read and write directly, plus
 * two State objects read on demand. The scroll flags and pendingScroll start false and 0.
 * prefetchIndex starts at -1, below any item index, and prefetching starts enabled.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Remeasurement;

/** The scroll and prefetch bookkeeping of a lazy list. */
public final class LazyScrollState {
    public boolean canScrollBackward;
    public boolean canScrollForward;
    public float pendingScroll;
    public Remeasurement remeasurement;
    public boolean prefetchingEnabled = true;
    public final State layoutInfoState;
    public int prefetchIndex = -1;
    public boolean prefetchForward;
    public Cancellable prefetchHandle;
    public final PrefetchState prefetchState = new PrefetchState();
    public final State constraintsState;

    public LazyScrollState(State layoutInfoState, State constraintsState) {
        this.layoutInfoState = layoutInfoState;
        this.constraintsState = constraintsState;
    }

    public final Remeasurement getRemeasurement() {
        return this.remeasurement;
    }

    public final LazyListLayoutInfo getLayoutInfo() {
        // The cast assumes the State holds a LazyListLayoutInfo. A read inside composition or a
        // snapshot observer is recorded, so the reader is invalidated when the value changes.
        return (LazyListLayoutInfo) this.layoutInfoState.getValue();
    }
}
