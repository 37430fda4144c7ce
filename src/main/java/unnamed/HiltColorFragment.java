/*
 * Wraps a color fragment's attach path so that Hilt field injection runs once the fragment has a
 * context. On the first call, either onAttach overload builds a component context wrapper around
 * the host context. It then fills the ColorsFragment's colorPicker, licenseChecker and prefs from
 * the singleton component's providers. getContext and the layout inflater both hand out contexts
 * wrapped by FragmentComponentManager, so inflated views see the component. The wrapper and the
 * injected flag are per-instance state shared by these methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dev.meldabex.dyntheme.ui.colors.ColorsFragment;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorFragment;

public abstract class HiltColorFragment extends ColorFragment {

    public boolean contextAvailable;
    public android.content.ContextWrapper componentManager2;
    public boolean injected2 = false;

    /**
     * Builds the wrapper lazily, at most once while it stays non-null; contextAvailable is
     * computed at the same moment and later read by getContext.
     */
    private void ensureComponentManager2() {
        if (componentManager2 == null) {
            Context context = super.getContext();
            componentManager2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextAvailable = DbUtil.isAvailable(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager2();
        inject();
    }

    @Override
    public final void inject() {
        // Field injection runs only once per instance.
        if (!injected2) {
            injected2 = true;
            // The casts require generatedComponent() to return the component implementation and
            // this instance to be a ColorsFragment; otherwise a ClassCastException is thrown.
            ColorsFragmentInjector injector = (ColorsFragmentInjector) generatedComponent();
            ColorsFragment fragment = (ColorsFragment) this;
            ComponentImpl component = (ComponentImpl) injector;
            fragment.colorPicker = (ColorPicker) component.singletonComponent.colorPickerProvider.get();
            fragment.licenseChecker = (LicenseChecker) component.singletonComponent.licenseChecker.get();
            fragment.prefs = (DynamicThemeSettings) component.singletonComponent.dynamicThemeSettings.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper context so views inflated here resolve against this
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper current = this.componentManager2;
        // A wrapper from an earlier attach must unwrap to the same activity, so a fragment
        // reattached to a new activity fails this check.
        CoroutineUtils.checkState(current == null || FragmentComponentManager.unwrapContext(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager2();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and contextAvailable is false; otherwise
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager2();
        return componentManager2;
    }
}
