/*
 * Hilt setup for ColorSettingsFragment. The fragment context is wrapped so Hilt can find the
 * component, and the component manager is built lazily under a lock. On the first onAttach, two
 * singleton bindings are copied into the fragment's fields. Both onAttach overloads run
 * ensureContext before injectOnce, and getContext and onGetLayoutInflater hand out the wrapped
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dev.meldabex.dyntheme.ui.settings.color.ColorSettingsFragment;

public abstract class BaseColorSettingsFragment extends PreferenceFragment implements Provider3 {
    /**
     * Volatile so that the unlocked null check in get sees a manager fully built by another thread
     * (double-checked locking).
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper hiltContext;
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean injectionStarted = false;
    /**
     * Only the first call builds the wrapper, and later calls keep it. For that reason,
     * onAttach(Activity) checks that a reattach targets the same activity.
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
            // The flag is set before the bindings are resolved, so injection runs at most once per
            // instance, even if onAttach repeats or a lookup throws.
            this.injectionStarted = true;
            Marker21 injector = (Marker21) get();
            // Requires the concrete class to be ColorSettingsFragment; any other subclass fails
            // here with ClassCastException.
            ColorSettingsFragment colorSettingsFragment = (ColorSettingsFragment) this;
            ((BaseFragment2) colorSettingsFragment).appDependencies =
                    (AppDependencies) ((ComponentImpl) injector).singletonComponent.appDependenciesProvider.get();
            colorSettingsFragment.preferenceBinding =
                    (LicenseChecker) ((ComponentImpl) injector).singletonComponent.licenseChecker.get();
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
        // The condition holds when no wrapper exists yet or the existing one wraps this same
        // activity; attaching to a different activity makes it false.
        CoroutineUtils.checkState(context == null || FragmentComponentManager.unwrapContext(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public final Context getContext() {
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
