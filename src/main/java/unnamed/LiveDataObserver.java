/*
 * Watches a fragment's view lifecycle owner LiveData. For each non-null owner, it registers a
 * lifecycle observer built for the delegate, choosing its class by kind.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import dev.meldabex.app.ui.utils.ContentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1;
import dev.meldabex.app.ui.utils.FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1;

/**
 * Observer of a fragment's view lifecycle owner for the binding delegates: kind 4 serves a
 * ContentViewBindingDelegate, kind 5 a ViewBindingHolder. Each new view lifecycle gets an observer
 * that drops the delegate's binding when that view is destroyed.
 */
public final class LiveDataObserver implements Observer {
    public final Object delegate;
    public final int kind;

    public LiveDataObserver(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        LifecycleOwner owner = (LifecycleOwner) value;
        // The owner is null while the fragment has no view.
        if (owner == null) {
            return;
        }
        switch (this.kind) {
            case 4:
                // A new observer is added for each owner, because a recreated view has its own
                // lifecycle.
                owner.getLifecycle().addObserver(new ContentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1((ContentViewBindingDelegate) this.delegate));
                return;
            // Every kind other than 4 takes this branch, so the delegate must then be a
            // ViewBindingHolder or the cast throws.
            default:
                owner.getLifecycle().addObserver(new FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1((ViewBindingHolder) this.delegate));
        }
    }
}
