package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Mutable record keyed by an int with a callback. Both keyed constructors start in RESUMED.
 */
public final class ActivityRecord {
    public LifecycleState previousState;
    public LifecycleState state;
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
        LifecycleState lifecycleState = LifecycleState.RESUMED;
        this.state = lifecycleState;
        // previousState starts equal to state.
        this.previousState = lifecycleState;
    }

    // The flag argument is not read; this constructor always marks the record.
    public ActivityRecord(int i, Fragment listener2, boolean z) {
        this.key = i;
        this.callback = listener2;
        this.hasExtra = true;
        LifecycleState lifecycleState = LifecycleState.RESUMED;
        this.state = lifecycleState;
        this.previousState = lifecycleState;
    }

    /**
     * Leaves every field at its default: null states and callback, zero numbers, false flag.
     */
    public ActivityRecord() {
    }
}
