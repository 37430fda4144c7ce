/*
 * Supplies a fragment's content binding on demand. getValue returns the cached binding if there is
 * one; otherwise it checks the view lifecycle, passes the container frame's first child to the
 * factory and stores the result. A lifecycle observer is attached as soon as the delegate is
 * created.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import dev.meldabex.app.ui.utils.ContentViewBindingDelegate$1;
import dev.meldabex.dyntheme.R;

import kotlin.jvm.functions.Function1;

/**
 * Binding property for fragments on BaseFragment2: like ViewBindingHolder (the fragment view
 * binding delegate), but it binds the content view that BaseFragment2 put in its container
 * rather than the fragment's whole view. The binding is cached until the view is destroyed.
 */
public final class ContentViewBindingDelegate {
    public final Fragment fragment;
    public final Function1 bindingFactory;
    /**
     * Null until the first successful getValue; once set, it is returned without any lifecycle
     * check.
     */
    public Object binding;

    public ContentViewBindingDelegate(Fragment fragment, Function1 bindingFactory) {
        this.fragment = fragment;
        this.bindingFactory = bindingFactory;
        fragment.getLifecycle().addObserver(new ContentViewBindingDelegate$1(this));
    }

    public final Object getValue(Fragment thisRef) {
        Object cached = this.binding;
        if (cached != null) {
            return cached;
        }
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        // Every lifecycle state except DESTROYED is at least INITIALIZED, so only a destroyed view
        // lifecycle is rejected. getViewLifecycleOwner itself throws when the fragment has no
        // view.
        if (!viewLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        // The content is the single child that BaseFragment2.onCreateView added to the container
        // of layout/container.xml.
        View content = ((FrameLayout) thisRef.requireView().findViewById(R.id.container)).getChildAt(0);
        Object created = this.bindingFactory.invoke(content);
        this.binding = created;
        return created;
    }
}
