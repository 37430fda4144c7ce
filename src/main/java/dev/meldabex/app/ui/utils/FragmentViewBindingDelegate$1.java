/*
 * Links the ViewBindingHolder to its fragment's lifecycle. It adds a LiveDataObserver to the
 * fragment's view-lifecycle-owner LiveData on create and removes it on destroy.
 */
package dev.meldabex.app.ui.utils;

import androidx.lifecycle.DefaultLifecycleObserver;

import unnamed.LiveDataObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewBindingHolder;

public final class FragmentViewBindingDelegate$1 implements DefaultLifecycleObserver {
    public final ViewBindingHolder delegate;
    public final LiveDataObserver observer;

    public FragmentViewBindingDelegate$1(ViewBindingHolder delegate) {
        this.delegate = delegate;
        // Kept in a field so that the same instance is both added and removed.
        observer = new LiveDataObserver(delegate, 5);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // A forever observer ignores lifecycles, so the removal in onDestroy is what ends it.
        delegate.fragment.getViewLifecycleOwnerLiveData().observeForever(observer);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        delegate.fragment.getViewLifecycleOwnerLiveData().removeObserver(observer);
    }
}
