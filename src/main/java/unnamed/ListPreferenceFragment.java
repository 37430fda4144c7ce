/*
 * Supplies Hilt injection for a single-choice list fragment. The component manager is created
 * lazily in get, and the fragment's context is wrapped so the component resolves against it.
 * inject copies the app's shared preferences into the inherited preferences field. Both onAttach
 * overloads wrap the context before injecting, and injection happens once per instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.List;

/**
 * Hilt base of the single-choice list screens (variant 0 ChromaFactorsSettingsFragment, 1
 * ChromaModeSettingsFragment): the choices are written as a string under the preference key, so
 * the preferences of BaseRecyclerFragment are injected here from the app's preferences file.
 */
public abstract class ListPreferenceFragment extends BaseRecyclerFragment implements Provider3 {
    /**
     * volatile makes the double-checked creation in get publish a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final int variant;

    public ListPreferenceFragment(String prefKey, String defaultValue, List choices, int variant) {
        super(prefKey, defaultValue, choices);
        this.variant = variant;
    }

    /** The activity's shared view model of the screen. */
    public abstract SharedViewModel getSharedViewModel();

    @Override
    public final Object get() {
        // Double-checked locking: one component manager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper. getContext later uses it to decide
            // what a detached fragment returns.
            this.contextFixDisabled = DbUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once; both variants receive the same field.
     */
    public final void inject() {
        if (!this.injected) {
            // The flag is set before the component lookup, so a second onAttach finds it already
            // true and skips injection.
            this.injected = true;
            ComponentImpl component = (ComponentImpl) get();
            // Fills the preferences field that BaseRecyclerFragment reads. Doing it in onAttach
            // sets it before the fragment's view work begins.
            this.preferences = (SharedPreferences) component.singletonComponent.sharedPreferencesSource.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // A re-attach must come with the same activity the wrapper was built for; any other
        // activity fails this check with the message shown.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached, this returns null unless the fix is disabled; in that
        // case the wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper, so views it inflates see this
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ClampUtils.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
