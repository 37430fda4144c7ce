/*
 * Exposes an ActivityHost through five host interfaces so callers can reach its lifecycle, store,
 * delegate, window and views from one object. The constructor keeps the same host as activity,
 * context and host, and each interface method forwards directly to the host or to objects the host
 * holds.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import java.util.Objects;

public final class ActivityHostAdapter extends AnimationUtils implements Provider2, ModelStoreOwner, StateRegistryOwner, ComponentDelegate, ViewModelProviderOwner {
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final FragmentLogger lifecycleRegistry = new FragmentLogger();
    public final ActivityHost host;

    public ActivityHostAdapter(ActivityHost activityHost) {
        this.host = activityHost;
        // new Handler() binds to the constructing thread's Looper, so construction needs a thread
        // that has one.
        Handler handler = new Handler();
        this.activity = activityHost;
        this.context = activityHost;
        this.handler = handler;
    }

    @Override
    public final SavedStateOwner getLifecycleOwner() {
        return this.host.activity.lifecycleRegistry;
    }

    @Override
    public final ListenerHolder getViewModelStore() {
        return this.host.listenerHolder;
    }

    @Override
    public final boolean hasDecorView() {
        Window window = this.host.getWindow();
        // True only once the host's window exists and has already built its decor view;
        // peekDecorView never creates one.
        return (window == null || window.peekDecorView() == null) ? false : true;
    }

    @Override
    public final void attachListener(Fragment listener2) {
        Objects.requireNonNull(this.host);
    }

    @Override
    public final Delegate2 getDelegate() {
        return this.host.get();
    }

    @Override
    public final View findViewById(int i) {
        return this.host.findViewById(i);
    }
}
