/*
 * Activity callbacks that update counters on a ProcessLifecycleOwner. Each pause decrements s and,
 * when it reaches zero, posts C_5 through C_2 after 700 ms. Each stop decrements b and, at zero
 * with C_3 set, passes ON_STOP to C_4.r and sets j. Before each activity is created, a wrapper
 * around this object is registered on that activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class ProcessLifecycleCallbacks extends ActivityCallbacksBase {
    public final ProcessLifecycleOwner owner;

    @Override
    public final void onActivityPaused(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.s - 1;
        processLifecycleOwner.s = i;
        // The task is posted only on the transition to zero, not on each pause.
        if (i == 0) {
            processLifecycleOwner.C_2.postDelayed(processLifecycleOwner.C_5, 700L);
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        // Registered per activity, so the wrapper receives only that activity's callbacks.
        activity.registerActivityLifecycleCallbacks(new ActivityCallbackWrapper(this));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.b - 1;
        processLifecycleOwner.b = i;
        // Both conditions must hold: b has just reached zero and C_3 is set.
        if (i == 0 && processLifecycleOwner.C_3) {
            processLifecycleOwner.C_4.r(LifecycleEvent.ON_STOP);
            processLifecycleOwner.j = true;
        }
    }

    public ProcessLifecycleCallbacks(ProcessLifecycleOwner processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }
}
