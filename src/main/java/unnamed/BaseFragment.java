/*
 * Hilt setup for WallpaperSettingsFragment. The fragment context is wrapped so Hilt can find the
 * component, and the component manager is built lazily under a lock. On the first onAttach, the
 * app dependencies binding is copied into the fragment. Both onAttach overloads run ensureContext
 * before injectOnce, and getContext and onGetLayoutInflater hand out the wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dev.meldabex.dyntheme.ui.settings.wallpaper.WallpaperSettingsFragment;

public abstract class BaseFragment extends PreferenceFragment implements Provider3 {
    /**
     * Volatile so that the unlocked null check in get sees a manager fully built by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper hiltContext;
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean injectionStarted = false;
    /**
     * Only the first call builds the wrapper; later calls reuse it even if the base context
     * changes.
     */
    public final void ensureContext() {
        if (this.hiltContext == null) {
            this.hiltContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = DbUtil.isWrappedContext(super.getContext());
        }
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

    public final void injectOnce() {
        if (!this.injectionStarted) {
            // The flag is set before the lookup, so a repeated onAttach or a throwing binding
            // never triggers a second injection.
            this.injectionStarted = true;
            // The component from get must be a WallpaperSettingsInjector and a ComponentImpl, and
            // this must be a WallpaperSettingsFragment, or a cast fails.
            WallpaperSettingsInjector injector = (WallpaperSettingsInjector) get();
            ((BaseFragment2) (WallpaperSettingsFragment) this).appDependencies =
                    (AppDependencies) ((ComponentImpl) injector).singletonComponent.appDependenciesProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper context = this.hiltContext;
        CoroutineUtils.checkState(context == null || FragmentComponentManager.unwrapContext(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and injected is false; otherwise a
        // wrapper is made on demand and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ClampUtils.viewModelFactoryFor(this, super.getDefaultViewModelProviderFactory());
    }
}
