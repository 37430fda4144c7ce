/*
 * Lifecycle observer that clears delegate.binding when the lifecycle it is registered on is
 * destroyed, so the delegate no longer keeps a reference to that binding.
 */
package dev.meldabex.app.ui.utils;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ContentViewBindingDelegate;

public final class ContentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1
        implements DefaultLifecycleObserver {
    public final ContentViewBindingDelegate delegate;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        delegate.binding = null;
    }

    public ContentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(ContentViewBindingDelegate delegate) {
        this.delegate = delegate;
    }
}
