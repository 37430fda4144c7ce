package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dev.meldabex.dyntheme.ui.settings.root.RootSettingsFragment;

public abstract class HiltFragmentBase2 extends PreferenceFragmentBase implements Provider3 {
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public dagger.hilt.android.internal.managers.I contextWrapper;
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
                    this.componentManager = new ComponentManager(this);
                }
            }

            return this.componentManager.generatedComponent();
        }

        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if(!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.get();
            ((BaseFragment2)(RootSettingsFragment)this).dependencies = (AppDependencies)((ComponentImpl)injector).singletonComponent.dependenciesProvider.get();
            return;
        }
    }

    @Override
    public final void onAttachContext(Context context0) {
        super.onAttachContext(context0);
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.I(layoutInflater, this));
    }

    public final void ensureContext() {
        if(this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.I(super.getContext(), this);
            this.isContextReady = DbUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ClampUtils.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttachActivity(Activity activity) {
        this.injectedFlag = true;
        dagger.hilt.android.internal.managers.I wrapper = this.contextWrapper;
        CoroutineUtils.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final Context getContext() {
        if(super.getContext() == null && !this.isContextReady) {
            return null;
        }

        this.ensureContext();
        return this.contextWrapper;
    }
}
