/*
 * Lifecycle observer that sets delegate.binding to null when the lifecycle it is registered on is
 * destroyed, dropping the reference to that binding.
 */
package dev.meldabex.app.ui.utils;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewBindingHolder;

public final class FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1
        implements DefaultLifecycleObserver {
    public final ViewBindingHolder delegate;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        delegate.binding = null;
    }

    public FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(ViewBindingHolder delegate) {
        this.delegate = delegate;
    }
}
