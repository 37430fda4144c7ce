/*
 * Pairs a Fragment with an int key and lifecycle bookkeeping fields. Both constructors that take
 * arguments start the current and previous state at RESUMED, and they differ only in the hasExtra
 * mark.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class ActivityRecord {
    public Lifecycle.State previousState;
    public Lifecycle.State state;
    public int key;
    public Fragment callback;
    public int flags;
    public boolean hasExtra;
    public int depth;
    public int priority;
    public int order;

    public ActivityRecord(int i, Fragment listener2) {
        this.key = i;
        this.callback = listener2;
        this.hasExtra = false;
        // One shared value goes into state and previousState, so the two compare equal until a
        // caller changes state.
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.state = lifecycleState;
        this.previousState = lifecycleState;
    }

    // The flag argument is not read; this constructor always marks the record.
    public ActivityRecord(int i, Fragment listener2, boolean z) {
        this.key = i;
        this.callback = listener2;
        this.hasExtra = true;
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.state = lifecycleState;
        this.previousState = lifecycleState;
    }

    /**
     * Every field keeps its Java default here: the states and the callback are null, the ints are
     * zero, and hasExtra is false.
     */
    public ActivityRecord() {
    }
}
