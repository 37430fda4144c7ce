/*
 * Preference fragment base that lazily builds a Hilt fragment component, wraps the fragment's
 * context and injects dependencies on attach. Both onAttach overloads first ensure the wrapper and
 * then inject. getContext and onGetLayoutInflater hand out the wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dev.meldabex.dyntheme.ui.settings.root.RootSettingsFragment;

public abstract class HiltFragmentBase2 extends PreferenceFragment implements Provider3 {
    /**
     * Volatile, so that the double-checked creation in get publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Set before the component is fetched, so a second attach does not inject again.
     */
    public boolean injected;
    public boolean isContextReady;

    public HiltFragmentBase2() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        return;
    }

    @Override  // unnamed.Provider3
    public final Object get() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }

            return this.componentManager.get();
        }

        return this.componentManager.get();
    }

    public final void inject() {
        if(!this.injected) {
            this.injected = true;
            ComponentImpl injector = (ComponentImpl) this.get();
            ((BaseFragment2)(RootSettingsFragment)this).appDependencies = (AppDependencies)((ComponentImpl)injector).singletonComponent.appDependenciesProvider.get();
            return;
        }
    }

    @Override
    public final void onAttach(Context context0) {
        super.onAttach(context0);
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around the wrapped context, so that inflated views see the Hilt
        // wrapper.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if(this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the result of a DbUtil check on the base context. getContext uses this flag
            // once the base context is gone.
            this.isContextReady = DbUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ClampUtils.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Rejects a reattach to a different activity than the one the existing wrapper wraps.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is gone, unless isContextReady is true, in which case
        // the wrapper is still returned.
        if(super.getContext() == null && !this.isContextReady) {
            return null;
        }

        this.ensureContext();
        return this.contextWrapper;
    }
}
