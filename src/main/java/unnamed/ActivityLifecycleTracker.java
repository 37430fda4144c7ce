/*
 * Holds the Sentry ActivityFramesTracker that ActivityEvent listeners reach through this tracker.
 */
package unnamed;

import io.sentry.android.core.ActivityFramesTracker;

/**
 * Traces activities: the frames tracker collects each traced activity's frame metrics, which are
 * stored under the transaction's id when the transaction finishes.
 */
public final class ActivityLifecycleTracker {
    public final ActivityFramesTracker framesTracker;

    public ActivityLifecycleTracker(ActivityFramesTracker framesTracker) {
        this.framesTracker = framesTracker;
    }
}
