/*
 * Keeps one state value under a lock, along with a set of listeners kept in insertion order.
 * Subclasses supply the initial read and the start and stop hooks. setState stores a changed value
 * and gives the executor in the holder's tertiary slot a runnable carrying a snapshot of the
 * listeners. removeListener calls stopTracking once the last listener has left.
 */
package unnamed;

import androidx.work.Logger;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public abstract class ConstraintTracker {
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final MultiTypeHolder taskExecutor;
    public final Context context;
    public Object currentState;

    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public ConstraintTracker(Context context, MultiTypeHolder taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public final void setState(Object newState) {
        synchronized (lock) {
            // Equal or identical values are skipped, so repeated equal updates post no work; a
            // null current state counts as a change unless the new state is null too.
            if (currentState != newState && (currentState == null || !currentState.equals(newState))) {
                currentState = newState;

                // The listeners are copied under the lock, so the runnable works on a fixed
                // snapshot even if listeners are added or removed afterwards.
                final ArrayList listenersList = new ArrayList(listeners);
                Executor executor = (Executor) taskExecutor.tertiary;
                executor.execute(new StateUpdateRunnable(this, listenersList, 9));
            }
        }
    }

    public abstract Object readInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(WorkConstraintsTracker listener) {
        synchronized (lock) {
            // stopTracking runs only when this call really removed the listener and left the set
            // empty; removing a listener that is absent does nothing.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }
}
