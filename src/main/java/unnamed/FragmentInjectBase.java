/*
 * Gives five onboarding fragments one shared attach-and-inject path, with the constructor's
 * variant choosing which subclass this is and which dependency it receives. On attach,
 * ensureComponentManager wraps the host context once through Hilt's createContextWrapper and reads
 * needsContextFix; inject then fetches the component through get(), which is backed by a lazily
 * built FragmentComponentManager, and stores a singleton-scoped value into a subclass field.
 * getContext and onGetLayoutInflater hand out the wrapped context, so callers and inflated views
 * see it instead of the bare host. The injected flag and the wrapper's null check make repeated
 * attach calls no-ops.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dev.meldabex.app.ui.onboarding.adb.dev.AdbDevOptionsFragment;
import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairFragment;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorFragment;
import dev.meldabex.dyntheme.ui.onboarding.warning.DynamicColorWarningFragment;
import dev.meldabex.dyntheme.ui.onboarding.welcome.WelcomeFragment;

import java.util.Objects;

/**
 * Subclasses must pass the variant matching their own type, because inject casts this to a
 * concrete fragment per branch: 0 AdbDevOptionsFragment, 1 AdbPairFragment, 2 ColorFragment, 3
 * DynamicColorWarningFragment, any other value WelcomeFragment; a mismatch throws
 * ClassCastException during attach.
 */
public abstract class FragmentInjectBase extends LayoutResFragment implements Provider3 {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread; it is written only while holding lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Wrapped host context built by ensureComponentManager; null until the first attach and never
     * rebuilt afterwards, which onAttach(Activity) relies on to detect a second, different host.
     */
    public android.content.ContextWrapper fragmentComponentManager;
    /**
     * Read once together with the wrapper; when true, getContext keeps returning the wrapper even
     * after the superclass context has become null.
     */
    public boolean needsContextFix;
    /**
     * Chooses the branch in every switch; any value outside 0 to 3 takes the default branch.
     */
    public final int variant;
    public final Object lock = new Object();
    /**
     * Set before the component is fetched, so the body of inject runs at most once per instance
     * even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public FragmentInjectBase(int variant) {
        this.variant = variant;
    }

    /**
     * Double-checked lazy creation: the outer null check skips locking once the manager exists,
     * and the inner check under lock stops two threads from each building one.
     */
    private final FragmentComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object get() {
        // Every branch returns the component held by the lazily created manager; inject casts this
        // result to the variant's injector type.
        switch (variant) {
            case 0: return this.componentManager().get();
            case 1: return this.componentManager().get();
            case 2: return this.componentManager().get();
            case 3: return this.componentManager().get();
            default: return this.componentManager().get();
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Each branch passes this fragment and the superclass default factory to
        // ClampUtils.wrapViewModelFactory and returns its result; the branches do the same thing.
        switch (variant) {
            case 0: return ClampUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 1: return ClampUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return ClampUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 3: return ClampUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            default: return ClampUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Called from inside the locked section of componentManager() and lazyComponentManager(), so
     * each instance normally builds a single manager.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (variant) {
            case 0: return new FragmentComponentManager(this);
            case 1: return new FragmentComponentManager(this);
            case 2: return new FragmentComponentManager(this);
            case 3: return new FragmentComponentManager(this);
            default: return new FragmentComponentManager(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is non-null when ensureComponentManager
        // wraps it; the wrapper is then in place before inject fetches the component.
        switch (variant) {
            case 0: {
                super.onAttach(context);
                this.ensureComponentManager();
                this.inject();
                break;
            }
            case 1: {
                super.onAttach(context);
                this.ensureComponentManager();
                this.inject();
                break;
            }
            case 2: {
                super.onAttach(context);
                this.ensureComponentManager();
                this.inject();
                break;
            }
            case 3: {
                super.onAttach(context);
                this.ensureComponentManager();
                this.inject();
                break;
            }
            default: {
                super.onAttach(context);
                this.ensureComponentManager();
                this.inject();
                break;
            }
        }
    }

    /**
     * Each branch checks and sets injected, fetches the component through get(), casts it to the
     * variant's injector type and, except variant 0, copies one provider value from the
     * component's singletonComponent into a field of the subclass.
     */
    public void inject() {
        switch (variant) {
            case 0: {
                if (this.injected) break;
                this.injected = true;
                // Variant 0 assigns no field; the two casts still fail on a wrong component or
                // variant, and requireNonNull rejects a null component.
                AdbDevOptionsInjector component = (AdbDevOptionsInjector) this.get();
                AdbDevOptionsFragment fragment = (AdbDevOptionsFragment) this;
                Objects.requireNonNull(component);
                break;
            }
            case 1: {
                if (this.injected) break;
                this.injected = true;
                AdbPairInjector component = (AdbPairInjector) this.get();
                ((AdbPairFragment) this).activity = (SettingsStore) ((ComponentImpl) component).singletonComponent.settingsStore.get();
                break;
            }
            case 2: {
                if (this.injected) break;
                this.injected = true;
                EmptyMarker2 component = (EmptyMarker2) this.get();
                ((ColorFragment) this).colorPicker = (ColorPicker) ((ComponentImpl) component).singletonComponent.colorPickerProvider.get();
                break;
            }
            case 3: {
                if (this.injected) break;
                this.injected = true;
                DynamicColorWarningInjector component = (DynamicColorWarningInjector) this.get();
                ((DynamicColorWarningFragment) this).support = (DynThemeSupport) ((ComponentImpl) component).singletonComponent.dynThemeSupport.get();
                break;
            }
            default: {
                if (this.injected) break;
                this.injected = true;
                WelcomeInjector component = (WelcomeInjector) this.get();
                ((WelcomeFragment) this).colorPicker = (ColorPicker) ((ComponentImpl) component).singletonComponent.colorPickerProvider.get();
                break;
            }
        }
    }

    /**
     * Wraps super.getContext() rather than getContext(), because the override below calls back
     * into this method and would recurse; the null check makes later calls no-ops, so the wrapper
     * and needsContextFix keep their first values.
     */
    public final void ensureComponentManager() {
        switch (variant) {
            case 0: {
                if (this.fragmentComponentManager != null) break;
                Context parentContext = super.getContext();
                this.fragmentComponentManager =
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
                // The flag is read from the unwrapped parent context at the moment the wrapper is
                // created.
                this.needsContextFix = DbUtil.readContextFixFlag(super.getContext());
                break;
            }
            case 1: {
                if (this.fragmentComponentManager != null) break;
                Context parentContext = super.getContext();
                this.fragmentComponentManager =
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
                this.needsContextFix = DbUtil.readContextFixFlag(super.getContext());
                break;
            }
            case 2: {
                if (this.fragmentComponentManager != null) break;
                Context parentContext = super.getContext();
                this.fragmentComponentManager =
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
                this.needsContextFix = DbUtil.readContextFixFlag(super.getContext());
                break;
            }
            case 3: {
                if (this.fragmentComponentManager != null) break;
                Context parentContext = super.getContext();
                this.fragmentComponentManager =
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
                this.needsContextFix = DbUtil.readContextFixFlag(super.getContext());
                break;
            }
            default: {
                if (this.fragmentComponentManager != null) break;
                Context parentContext = super.getContext();
                this.fragmentComponentManager =
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
                this.needsContextFix = DbUtil.readContextFixFlag(super.getContext());
                break;
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each branch clones the superclass inflater with a context wrapped for this fragment, so
        // views inflated through it get that wrapper as their context.
        switch (variant) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Before wrapping, checkState rejects an attach to a different activity: an existing
        // wrapper must unwrap to the same activity or it throws with the message shown. A first
        // attach passes because the wrapper is still null.
        switch (variant) {
            case 0: {
                super.onAttach(activity);
                android.content.ContextWrapper manager = this.fragmentComponentManager;
                CoroutineUtils.checkState(manager == null || FragmentComponentManager.unwrapContext(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManager();
                this.inject();
                break;
            }
            case 1: {
                super.onAttach(activity);
                android.content.ContextWrapper manager = this.fragmentComponentManager;
                CoroutineUtils.checkState(manager == null || FragmentComponentManager.unwrapContext(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManager();
                this.inject();
                break;
            }
            case 2: {
                super.onAttach(activity);
                android.content.ContextWrapper manager = this.fragmentComponentManager;
                CoroutineUtils.checkState(manager == null || FragmentComponentManager.unwrapContext(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManager();
                this.inject();
                break;
            }
            case 3: {
                super.onAttach(activity);
                android.content.ContextWrapper manager = this.fragmentComponentManager;
                CoroutineUtils.checkState(manager == null || FragmentComponentManager.unwrapContext(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManager();
                this.inject();
                break;
            }
            default: {
                super.onAttach(activity);
                android.content.ContextWrapper manager = this.fragmentComponentManager;
                CoroutineUtils.checkState(manager == null || FragmentComponentManager.unwrapContext(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManager();
                this.inject();
                break;
            }
        }
    }

    @Override
    public Context getContext() {
        android.content.ContextWrapper context = null;
        // Returns the wrapper whenever the superclass has a context or needsContextFix is set,
        // otherwise null. Example: before attach the super context is null and the flag false, so
        // null; after attach, the wrapper; after detach with the flag true, ensureComponentManager
        // returns early and the existing wrapper is still returned.
        switch (variant) {
            case 0: {
                if (super.getContext() != null || this.needsContextFix) {
                    this.ensureComponentManager();
                    context = this.fragmentComponentManager;
                }
                return context;
            }
            case 1: {
                if (super.getContext() != null || this.needsContextFix) {
                    this.ensureComponentManager();
                    context = this.fragmentComponentManager;
                }
                return context;
            }
            case 2: {
                if (super.getContext() != null || this.needsContextFix) {
                    this.ensureComponentManager();
                    context = this.fragmentComponentManager;
                }
                return context;
            }
            case 3: {
                if (super.getContext() != null || this.needsContextFix) {
                    this.ensureComponentManager();
                    context = this.fragmentComponentManager;
                }
                return context;
            }
            default: {
                if (super.getContext() != null || this.needsContextFix) {
                    this.ensureComponentManager();
                    context = this.fragmentComponentManager;
                }
                return context;
            }
        }
    }

    public final FragmentComponentManager componentManager() {
        // Branches 0 to 3 repeat the double-checked locking that the default branch reaches
        // through lazyComponentManager; all paths share componentManager and lock, so whichever
        // runs first creates the manager the others then reuse.
        switch (variant) {
            case 0: {
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
            case 1: {
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
            case 2: {
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
            case 3: {
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
            default: {
                return this.lazyComponentManager();
            }
        }
    }
}
