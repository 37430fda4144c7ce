/*
 * Pairs a weak reference to a bar's key with its timeout and pause flag, so a record never keeps a
 * bar alive once nothing else holds the key.
 */
package unnamed;

import java.lang.ref.WeakReference;

/** One bar's place in SnackbarManager: its key held weakly, its timeout and whether it is paused. */
public final class SnackbarRecord {
    public final WeakReference holder;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, ValueHolder holder) {
        this.holder = new WeakReference(holder);
        this.duration = duration;
    }
}
