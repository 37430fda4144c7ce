/*
 * Registered as a context listener, it calls the stored activity's inject method once the context
 * becomes available, choosing the cast by kind.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects an activity as soon as its context is available, before onCreate. Kind 0 is an activity
 * on BaseActivity; kinds 1 to 4 are the variants of GeneratedActivityBase.
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public InjectionListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Only kind 0 selects BaseActivity. Every other kind, including unlisted values, is cast
        // to GeneratedActivityBase, and an activity of the wrong type fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((BaseActivity) this.activity).inject();
                return;
            default:
                ((GeneratedActivityBase) this.activity).inject();
        }
    }
}
