/*
 * One static entry point: callers get a ViewModelFactory around Hilt's activity factory without
 * touching Hilt's internal class themselves.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Default view model factories of injected activities: Hilt's factory, which asks the activity's
 * component for the view models of ProviderRegistry and hands every other class to the delegate.
 */
public final class ViewModelFactories {
    public static ViewModelFactory forActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        // Each call builds a new Hilt factory and a new wrapper; nothing is cached, so repeated
        // calls return distinct objects.
        return new ViewModelFactory(DefaultViewModelFactories.getActivityFactory(activity, delegate));
    }
}
