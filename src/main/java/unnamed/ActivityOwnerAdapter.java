/*
 * A view model factory that always returns a new RetainedComponentHolder, built from the
 * application's DependencyContainer.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;

/**
 * Creates the holder of an activity's retained component from the application's component.
 */
public final class ActivityOwnerAdapter implements ViewModelProvider.Factory {
    public final Context context;

    public ActivityOwnerAdapter(ComponentActivity activity) {
        this.context = activity;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Going through the application context's entry point gets the app-wide container, not one
        // tied to this activity.
        DependencyContainer container = EntryPoints.get(this.context.getApplicationContext(), DependencyContainer.class);
        // modelClass and extras are never read; whichever class is requested, the result is a
        // fresh holder.
        return (T) new RetainedComponentHolder(container.retainedComponent());
    }
}
