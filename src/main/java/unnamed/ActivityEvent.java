/*
 * Holds what a tracer's finish listener needs: the tracker whose frames tracker has the metrics,
 * the activity they belong to, and a kind. Only construction is declared here.
 */
package unnamed;

import android.app.Activity;

/**
 * Listener of a tracer started for an activity (merged lambda; kind 0 for an activity's
 * transaction, others the same): when the tracer finishes, it stores the activity's frame
 * metrics under the transaction's id (SentryTracer.finish runs the body).
 */
public final class ActivityEvent implements MarkerInterfaceTwo {
    public final ActivityLifecycleTracker tracker;
    public final Activity activity;
    public final int kind;

    public ActivityEvent(ActivityLifecycleTracker tracker, Activity activity, int kind) {
        this.tracker = tracker;
        this.activity = activity;
        this.kind = kind;
    }
}
