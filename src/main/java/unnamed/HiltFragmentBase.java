/*
 * Base for Hilt-injected fragments, where the integer variant picks which of seven concrete
 * fragment classes an instance is and so which fields get injected. Attaching drives the flow:
 * onAttach calls super, then setupComponentContext builds a context wrapper around the host
 * context once, then injectOnce pulls dependencies from the generated component. getContext and
 * onGetLayoutInflater hand out that wrapper rather than the raw host context. componentManager
 * lazily builds one manager per instance under componentLock, and the context, flag, manager and
 * injected fields are mutable state shared by these methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dev.meldabex.app.ui.about.AboutFragment;
import dev.meldabex.app.ui.about.LicensesFragment;
import dev.meldabex.dyntheme.ui.colors.styles.StylesFragment;
import dev.meldabex.dyntheme.ui.overview.OverviewFragment;
import dev.meldabex.dyntheme.ui.profiles.ProfilesFragment;
import dev.meldabex.dyntheme.ui.profiles.web.index.ProfilesIndexFragment;
import dev.meldabex.dyntheme.ui.settings.backend.PrivBackendFragment;

public abstract class HiltFragmentBase extends BaseFragment2 implements Provider3 {
    /**
     * Created lazily by componentManager with double-checked locking. It is volatile so that a
     * thread seeing it non-null outside the lock also sees a fully built object.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Wrapper around the host context, made once by setupComponentContext. It is null until the
     * first attach and reused afterwards, which lets onAttach(Activity) compare it with a later
     * host.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Set together with componentContext from DbUtil. While it is false, getContext returns null
     * whenever the base fragment has no context; while it is true, that early return is bypassed.
     */
    public boolean disableGetContextFix;
    /**
     * Guards only the creation of componentManager; the fast path reads the volatile field without
     * taking the lock.
     */
    public final Object componentLock = new Object();
    /**
     * Lets injection happen at most once per instance, since both onAttach overloads call
     * injectOnce.
     */
    public boolean injected = false;

    // Selects which injected fragment subclass this instance serves
    public final int variant;

    /**
     * layoutId goes to the base fragment. variant must match the concrete subclass, because
     * injectOnce casts this to the class that variant selects, and a mismatch throws
     * ClassCastException.
     */
    public HiltFragmentBase(int layoutId, int variant) {
        super(layoutId);
        this.variant = variant;
    }

    /**
     * Takes the base inflater and clones it onto a context wrapper built from that inflater and
     * this fragment, so views the fragment inflates see the wrapper as their context. Every
     * variant does the same.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater;
        switch (variant) {
            case 0:
                baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
            case 1:
                baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
            case 2:
                baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
            case 3:
                baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
            case 4:
                baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
            case 5:
                baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
            case 6:
            default:
                baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
        }
    }

    /**
     * Returns null while the base fragment has no context and the flag is false. Otherwise it
     * makes sure the wrapper exists and returns it in place of the host context. Example: before
     * attach with the flag false, super.getContext() is null and callers get null.
     */
    @Override
    public final Context getContext() {
        switch (variant) {
            case 0:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                setupComponentContext();
                return componentContext;
            case 1:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                setupComponentContext();
                return componentContext;
            case 2:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                setupComponentContext();
                return componentContext;
            case 3:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                setupComponentContext();
                return componentContext;
            case 4:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                setupComponentContext();
                return componentContext;
            case 5:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                setupComponentContext();
                return componentContext;

            case 6:
            default:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                setupComponentContext();
                return componentContext;
        }
    }

    /**
     * Builds the wrapper from the base context only when none exists, so the first attached
     * context wins and later calls, including those from getContext, change nothing. It reads
     * super.getContext rather than getContext, which would call back into this method.
     */
    public final void setupComponentContext() {
        switch (variant) {
            case 0:
                if (componentContext == null) {
                    componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
                    // Computed once alongside the wrapper and never refreshed, so it reflects the
                    // context that was present at first setup.
                    disableGetContextFix = DbUtil.shouldDisableGetContextFix(
                            super.getContext());
                }
                return;

            case 1:
                if (componentContext == null) {
                    componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
                    disableGetContextFix = DbUtil.shouldDisableGetContextFix(
                            super.getContext());
                }
                return;

            case 2:
                if (componentContext == null) {
                    componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
                    disableGetContextFix = DbUtil.shouldDisableGetContextFix(
                            super.getContext());
                }
                return;

            case 3:
                if (componentContext == null) {
                    componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
                    disableGetContextFix = DbUtil.shouldDisableGetContextFix(
                            super.getContext());
                }
                return;

            case 4:
                if (componentContext == null) {
                    componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
                    disableGetContextFix = DbUtil.shouldDisableGetContextFix(
                            super.getContext());
                }
                return;

            case 5:
                if (componentContext == null) {
                    componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
                    disableGetContextFix = DbUtil.shouldDisableGetContextFix(
                            super.getContext());
                }
                return;

            case 6:
            default:
                if (componentContext == null) {
                    componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
                    disableGetContextFix = DbUtil.shouldDisableGetContextFix(
                            super.getContext());
                }
                return;
        }
    }

    /**
     * Provider entry point that delegates to the component manager's get, so the first call also
     * creates the manager.
     */
    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return componentManager().get();
            case 1:
                return componentManager().get();
            case 2:
                return componentManager().get();
            case 3:
                return componentManager().get();
            case 4:
                return componentManager().get();
            case 5:
                return componentManager().get();

            case 6:
            default:
                return componentManager().get();
        }
    }

    /**
     * Double-checked locking: a check without the lock, then a recheck inside it, so two threads
     * racing on first use create only one manager. Variants 4, 5 and 6 run the same logic through
     * private helpers.
     */
    public final FragmentComponentManager componentManager() {
        switch (variant) {
            case 0:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        // The second check is needed because another thread may have assigned the
                        // field while this one waited for the lock.
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;

            case 1:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;

            case 2:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;

            case 3:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;

            case 4:
                return componentManagerLockedC();

            case 5:
                return componentManagerLocked();

            case 6:
            default:
                return componentManagerLockedB();
        }
    }

    /**
     * Same double-checked creation as in componentManager, used by variant 6 and the default
     * branch.
     */
    private final FragmentComponentManager componentManagerLockedB() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Same double-checked creation, used by variant 5.
     */
    private final FragmentComponentManager componentManagerLocked() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Same double-checked creation, used by variant 4.
     */
    private final FragmentComponentManager componentManagerLockedC() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Builds a manager bound to this fragment; callers go through componentManager so that each
     * instance has only one.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (variant) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);

            case 6:
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Runs field injection at most once. It casts the generated component to the variant's
     * injector interface and to ComponentImpl, casts this to the matching fragment class, and
     * assigns fields from providers on the component or its singletonComponent. Every variant sets
     * appDependencies, and variant 5 sets nothing more.
     */
    public final void injectOnce() {
        switch (variant) {
            case 0:
                if (!injected) {
                    // Set before any provider is called, so the flag is already true even if a
                    // provider throws and no later attach retries the injection.
                    injected = true;
                    // This cast and the ComponentImpl cast below both require the generated
                    // component to implement the variant's types; a mismatch throws
                    // ClassCastException.
                    AboutFragmentInjector generatedComponent = (AboutFragmentInjector) generatedComponent();
                    AboutFragment _self = (AboutFragment) this;
                    ComponentImpl componentImpl = (ComponentImpl) generatedComponent;
                    _self.appDependencies =
                            (AppDependencies) componentImpl.singletonComponent.appDependenciesProvider
                                    .get();
                    _self.preferences =
                            (SettingsStore) componentImpl.singletonComponent.settingsStore.get();
                }
                return;

            case 1:
                if (!injected) {
                    injected = true;
                    Attachable generatedComponent = (Attachable) generatedComponent();
                    LicensesFragment _self = (LicensesFragment) this;
                    ComponentImpl componentImpl = (ComponentImpl) generatedComponent;
                    _self.appDependencies =
                            (AppDependencies) componentImpl.singletonComponent.appDependenciesProvider
                                    .get();
                    // The licenses variant reads binding from the component's own provider, not
                    // from the singleton component.
                    _self.binding = (ContextBundle) componentImpl.bindingProvider.get();
                }
                return;

            case 2:
                if (!injected) {
                    injected = true;
                    MarkerInterfaceFour generatedComponent = (MarkerInterfaceFour) generatedComponent();
                    StylesFragment _self = (StylesFragment) this;
                    ComponentImpl componentImpl = (ComponentImpl) generatedComponent;
                    _self.appDependencies =
                            (AppDependencies) componentImpl.singletonComponent.appDependenciesProvider
                                    .get();
                    // The styles variant fills themeHolder from the singleton licenseChecker
                    // provider, and variant 4 does the same for stateHolder.
                    _self.themeHolder =
                            (LicenseChecker) componentImpl.singletonComponent.licenseChecker.get();
                }
                return;

            case 3:
                if (!injected) {
                    injected = true;
                    OverviewFragmentInjector generatedComponent = (OverviewFragmentInjector) generatedComponent();
                    OverviewFragment _self = (OverviewFragment) this;
                    ComponentImpl componentImpl = (ComponentImpl) generatedComponent;
                    _self.appDependencies =
                            (AppDependencies) componentImpl.singletonComponent.appDependenciesProvider
                                    .get();
                    _self.prefs =
                            (DynamicThemeSettings) componentImpl.singletonComponent.dynamicThemeSettings.get();
                }
                return;

            case 4:
                if (!injected) {
                    injected = true;
                    ProfilesFragmentInjector generatedComponent = (ProfilesFragmentInjector) generatedComponent();
                    ProfilesFragment _self = (ProfilesFragment) this;
                    ComponentImpl componentImpl = (ComponentImpl) generatedComponent;
                    _self.appDependencies =
                            (AppDependencies) componentImpl.singletonComponent.appDependenciesProvider
                                    .get();
                    _self.stateHolder =
                            (LicenseChecker) componentImpl.singletonComponent.licenseChecker.get();
                }
                return;

            case 5:
                if (!injected) {
                    injected = true;
                    ProfilesIndexFragmentInjector generatedComponent = (ProfilesIndexFragmentInjector) generatedComponent();
                    ProfilesIndexFragment _self = (ProfilesIndexFragment) this;
                    ComponentImpl componentImpl = (ComponentImpl) generatedComponent;
                    _self.appDependencies =
                            (AppDependencies) componentImpl.singletonComponent.appDependenciesProvider
                                    .get();
                }
                return;

            case 6:
            default:
                if (!injected) {
                    injected = true;
                    PrivBackendFragmentInjector generatedComponent = (PrivBackendFragmentInjector) generatedComponent();
                    PrivBackendFragment _self = (PrivBackendFragment) this;
                    ComponentImpl componentImpl = (ComponentImpl) generatedComponent;
                    _self.appDependencies =
                            (AppDependencies) componentImpl.singletonComponent.appDependenciesProvider
                                    .get();
                    _self.settings =
                            (DynamicThemeSettings) componentImpl.singletonComponent.dynamicThemeSettings.get();
                }
        }
    }

    /**
     * Order matters: super.onAttach runs first so that super.getContext is set when
     * setupComponentContext builds the wrapper, and injection runs only after the wrapper is in
     * place.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponentContext();
        injectOnce();
    }

    /**
     * Before building anything, this overload checks that any existing wrapper unwraps to this
     * same activity. A fragment reattached to a different host therefore fails the check with the
     * given message instead of keeping a wrapper around the old host. Setup and injection then
     * follow in the same order as the other overload.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        CoroutineUtils.checkState(componentContext == null
                        || FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        setupComponentContext();
        injectOnce();
    }

    /**
     * Wraps the base view-model factory through ClampUtils.wrap together with this fragment; all
     * variants do the same.
     */
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return ClampUtils.wrap(this, super.getDefaultViewModelProviderFactory());

            case 1:
                return ClampUtils.wrap(this, super.getDefaultViewModelProviderFactory());

            case 2:
                return ClampUtils.wrap(this, super.getDefaultViewModelProviderFactory());

            case 3:
                return ClampUtils.wrap(this, super.getDefaultViewModelProviderFactory());

            case 4:
                return ClampUtils.wrap(this, super.getDefaultViewModelProviderFactory());

            case 5:
                return ClampUtils.wrap(this, super.getDefaultViewModelProviderFactory());

            case 6:
            default:
                return ClampUtils.wrap(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Constructor without a layout: the base fragment is built with no layout id, and variant
     * still decides the injection path.
     */
    public HiltFragmentBase(int variant) {
        super();
        this.variant = variant;
    }
}
