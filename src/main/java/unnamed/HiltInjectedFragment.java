/*
 * A fragment base that lazily builds a component manager, injects two dependencies once on attach,
 * and wraps its context. Both onAttach overloads create the context wrapper before injecting.
 * getContext hands out that wrapper, and onGetLayoutInflater clones the inflater around a wrapper
 * so views see the same component context. The default view-model factory is routed through
 * ClampUtils.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dev.meldabex.dyntheme.ui.colors.advanced.AdvancedColorsFragment;

public abstract class HiltInjectedFragment extends PreferenceFragment implements Provider3 {
  public android.content.ContextWrapper contextWrapper;
  public boolean hasSuperContext;
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  @Override
  public final Object get() {
    // Double-checked locking: because the field is volatile, the unlocked read can skip the lock
    // once the manager is set, and the second check under the lock stops two threads from each
    // building one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.get();
  }

  public final void inject() {
    // The flag keeps injection to a single run, even though both onAttach overloads call this.
    if (!injected) {
      injected = true;
      AdvancedColorsInjector component = ((AdvancedColorsInjector) get());
      // The cast throws ClassCastException for any subclass that is not AdvancedColorsFragment.
      AdvancedColorsFragment fragment = ((AdvancedColorsFragment) this);
      ((BaseFragment2) fragment).appDependencies = (AppDependencies) ((ComponentImpl) component).singletonComponent.appDependenciesProvider.get();
      fragment.licenseChecker = (LicenseChecker) ((ComponentImpl) component).singletonComponent.licenseChecker.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // A repeated attach is accepted only if the stored wrapper unwraps to this same activity;
    // otherwise checkState fails with this message.
    CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasSuperContext = DbUtil.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Detached fragments report no context unless the fix is disabled.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ClampUtils.getFragmentDefaults(this, super.getDefaultViewModelProviderFactory());
  }
}
