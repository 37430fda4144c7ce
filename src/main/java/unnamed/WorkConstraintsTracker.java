/*
 * Per-constraint controller that keeps the IDs of work specs needing its constraint and reports
 * their status to a callback. replaceWorkSpecs rebuilds the ID list, then either registers with
 * the shared ConstraintTracker or leaves it; the first registration reads the initial state and
 * starts tracking. reportState treats a null state, or one for which isInState holds, as unmet.
 * Otherwise it passes on the IDs that the callback's implementation finds fully met.
 */
package unnamed;

import androidx.work.Logger;

import java.util.ArrayList;
import androidx.work.impl.model.WorkSpec;

public abstract class WorkConstraintsTracker {
    /**
     * String IDs of the specs that pass hasConstraint; the list is cleared and refilled on each
     * replaceWorkSpecs call.
     */
    public final ArrayList matchingIds = new ArrayList();
    public StateCallback callback;
    /**
     * The state last copied from the tracker during registration.
     */
    public Object currentState;
    public ConstraintTracker tracker;

    public WorkConstraintsTracker(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public final void reportState(StateCallback listener, Object newState) {
        // With no IDs or no listener, nothing is reported.
        if (matchingIds.isEmpty() || listener == null) {
            return;
        }

        if (newState == null || isInState(newState)) {
            // The listener must be a StateCallbackImpl; its lock guards the read of its callback.
            StateCallbackImpl impl = (StateCallbackImpl) listener;
            synchronized (impl.lock) {
                ConstraintsCallback constraintsCallback = impl.callback;
                if (constraintsCallback != null) {
                    constraintsCallback.onConstraintsNotMet(matchingIds);
                }
            }
        } else {
            StateCallbackImpl impl = (StateCallbackImpl) listener;
            synchronized (impl.lock) {
                // Only IDs whose constraints are all met are passed on, each one logged; the list
                // passed on may be empty.
                ArrayList metIds = new ArrayList();
                for (String id : (ArrayList<String>) matchingIds) {
                    if (impl.areAllConstraintsMet(id)) {
                        Logger.get().debug(StateCallbackImpl.TAG, String.format("Constraints met for %s", id));
                        metIds.add(id);
                    }
                }
                ConstraintsCallback constraintsCallback = impl.callback;
                if (constraintsCallback != null) {
                    constraintsCallback.onConstraintsMet(metIds);
                }
            }
        }
    }

    public final void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        matchingIds.clear();
        for (WorkSpec spec : workSpecs) {
            if (hasConstraint(spec)) {
                matchingIds.add(spec.id);
            }
        }

        // With no matching specs this controller leaves the tracker, which stops tracking if it
        // was the last listener.
        if (matchingIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            ConstraintTracker constraintTracker = tracker;
            synchronized (constraintTracker.lock) {
                // add returns false for a controller already registered, so re-registering neither
                // reads the state nor reports inside this block.
                if (constraintTracker.listeners.add(this)) {
                    // First listener starts the tracking
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.readInitialState();
                        Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    // Copies the tracker's state and reports it while still holding the tracker
                    // lock.
                    Object state = currentState = constraintTracker.currentState;
                    reportState(callback, state);
                }
            }
        }

        // Reports again with the stored state, so a fresh registration reports twice, while an
        // empty ID list reports nothing.
        reportState(callback, currentState);
    }

    public abstract boolean hasConstraint(WorkSpec spec);

    public abstract boolean isInState(Object state);
}
