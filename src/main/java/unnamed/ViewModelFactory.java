/*
 * Thin pass-through: both create overloads forward their arguments unchanged to the held factory,
 * so what gets created, and how it fails, is exactly the delegate's behaviour.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The default view model factory of an injected activity or fragment: Hilt's factory
 * (dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories), which creates the
 * {@code @HiltViewModel} classes from the component and hands the others to the delegate.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Set once by the constructor; a null delegate makes either create throw a
     * NullPointerException.
     */
    public final ViewModelProvider.Factory delegate;

    public ViewModelFactory(ViewModelProvider.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return this.delegate.create(modelClass);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Forwarding this overload keeps the creation extras; left to the interface's default,
        // they would be dropped in favour of the one-argument create.
        return this.delegate.create(modelClass, extras);
    }
}
