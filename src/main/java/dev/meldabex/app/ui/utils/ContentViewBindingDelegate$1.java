/*
 * Links the delegate to its fragment's lifecycle. When the fragment is created, it starts
 * observing the fragment's view-lifecycle-owner LiveData. When the fragment is destroyed, it
 * stops.
 */
package dev.meldabex.app.ui.utils;

import androidx.lifecycle.DefaultLifecycleObserver;

import unnamed.ContentViewBindingDelegate;
import unnamed.LiveDataObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ContentViewBindingDelegate$1 implements DefaultLifecycleObserver {
    public final ContentViewBindingDelegate delegate;
    public final LiveDataObserver observer;

    public ContentViewBindingDelegate$1(ContentViewBindingDelegate delegate) {
        this.delegate = delegate;
        // A single observer instance is created, so removeObserver in onDestroy removes exactly
        // the one that observeForever added.
        observer = new LiveDataObserver(delegate, 4);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // observeForever is not bound to any lifecycle. It stays registered until the explicit
        // removeObserver in onDestroy.
        delegate.fragment.getViewLifecycleOwnerLiveData().observeForever(observer);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        delegate.fragment.getViewLifecycleOwnerLiveData().removeObserver(observer);
    }
}
