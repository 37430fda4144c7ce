/*
 * Gives view-model laziness one Lazy type. It either builds a ViewModelLazy from the class, store
 * and factory producers, or wraps a Lazy the library already made. getValue and isInitialized both
 * forward to that delegate.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The lazy view model of a {@code by viewModels()} property: androidx.lifecycle.ViewModelLazy,
 * which gets the view model from the store and factory the producers give, the first time
 * {@link #getValue()} is called, and keeps it.
 */
public final class LazyViewModel implements Lazy {
    public final Lazy delegate;

    /**
     * A ViewModelLazy over the store and factory producers (an activity's view models), with the
     * activity's default creation extras, as an activity's viewModels() passes them.
     */
    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        // The extras producer checks the store producer's type. If it is an ActivityLambda, the
        // activity it holds supplies its default creation extras; otherwise CreationExtras.Empty
        // is used, and the factory gets no extras.
        this(new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, () -> storeProducer instanceof ActivityLambda
                ? ((ActivityLambda) storeProducer).activity.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE));
    }

    /** Wraps a lazy view model the library made (a fragment's createViewModelLazy). */
    public LazyViewModel(Lazy delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return this.delegate.isInitialized();
    }
}
