/*
 * Base preference fragment that attaches a dependency-injection component: on attach it wraps the
 * host context, then injects once. The component manager is created lazily under a lock and shared
 * through get(). getContext and the layout inflater both hand out the wrapped context, so callers
 * and inflated views see the same injection-aware context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dev.meldabex.dyntheme.ui.settings.launcher.LauncherSettingsFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class HiltFragment extends PreferenceFragment implements Provider3 {
    /**
     * volatile plus the lock in get() give double-checked creation: at most one
     * FragmentComponentManager per fragment even when get() calls race.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Taken from DbUtil.isContextWrapper on the base context when the wrapper is first made;
     * getContext uses it to decide whether to return null.
     */
    public boolean hasContextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ClampUtils.withDefaultExtras(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the flag computed with
     * it.
     */
    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextWrapper = DbUtil.isContextWrapper(super.getContext());
        }
    }

    /**
     * Runs its body once per fragment, although both onAttach overloads call it. It treats this
     * fragment as a LauncherSettingsFragment and sets its appDependencies from the singleton
     * component.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        LauncherSettingsInjector injector = (LauncherSettingsInjector) get();
        ((LauncherSettingsFragment) this).appDependencies = (AppDependencies) ((ComponentImpl) injector).singletonComponent.appDependenciesProvider.get();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset, returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context, so views inflated through it see the same
        // wrapped context as getContext.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper i = this.contextWrapper;
        // A stored wrapper must unwrap to this same activity; attaching again to a different
        // activity fails this check.
        CoroutineUtils.checkState(i == null || FragmentComponentManager.unwrapContext(i) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }
}
