/*
 * Shared dependency-injection base for four activities. The variant passed to the constructor
 * picks the concrete type: 0 is LicenseInvalidActivity, 1 PaletteActivity, 2 QuantizerActivity and
 * any other value PaywallActivity. The view-model factory, get, createComponent and getComponent
 * do the same thing in every branch. inject casts this to the variant's activity and fills its
 * fields from the component's providers. The constructor registers a context-available listener
 * tagged by variant. get builds the component manager lazily, once, through double-checked locking
 * on lock.
 */
package unnamed;

import android.app.WallpaperManager;

import dev.meldabex.app.ui.drm.LicenseInvalidActivity;
import dev.meldabex.dyntheme.ui.colors.palette.PaletteActivity;
import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerActivity;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;

public abstract class GeneratedActivityBase extends ThemedActivity implements Provider3 {
    /**
     * Chooses the branch in every switch. It must match the concrete subclass, or the casts in
     * inject throw ClassCastException.
     */
    public final int variant;
    /**
     * volatile so that the unlocked null check in getComponent sees a fully constructed manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentHolder;
    /**
     * Monitor used by getComponent when creating componentHolder, separate from the activity's own
     * monitor.
     */
    public final Object lock = new Object();
    /**
     * Plain field not guarded by lock. inject sets it to stop a second injection.
     */
    public boolean injected = false;

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                // Every branch wraps the platform's default factory with
                // ViewModelFactories.forActivity, whatever the variant.
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                // Every branch delegates to the component manager, which getComponent creates on
                // first use.
                return getComponent().get();
            case 1:
                return getComponent().get();
            case 2:
                return getComponent().get();
            default:
                return getComponent().get();
        }
    }

    /**
     * Builds a new manager on each call. Go through getComponent so the activity keeps a single
     * instance.
     */
    public final ActivityComponentManager createComponent() {
        switch (variant) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    public final ActivityComponentManager getComponent() {
        switch (variant) {
            case 0:
                // First check skips locking once the manager exists. The second check inside lock
                // stops two threads that both saw null from each creating a manager.
                if (componentHolder == null) {
                    synchronized (lock) {
                        if (componentHolder == null) {
                            componentHolder = createComponent();
                        }
                    }
                }
                return componentHolder;
            case 1:
                if (componentHolder == null) {
                    synchronized (lock) {
                        if (componentHolder == null) {
                            componentHolder = createComponent();
                        }
                    }
                }
                return componentHolder;
            case 2:
                if (componentHolder == null) {
                    synchronized (lock) {
                        if (componentHolder == null) {
                            componentHolder = createComponent();
                        }
                    }
                }
                return componentHolder;
            default:
                if (componentHolder == null) {
                    synchronized (lock) {
                        if (componentHolder == null) {
                            componentHolder = createComponent();
                        }
                    }
                }
                return componentHolder;
        }
    }

    public final void registerCallback() {
        switch (variant) {
            case 0:
                // The listener tag is variant plus one for variants 0 to 2, and 4 for any other
                // value. For example, variant 2 registers tag 3.
                addOnContextAvailableListener(new InjectionListener(this, 1));
                return;
            case 1:
                addOnContextAvailableListener(new InjectionListener(this, 2));
                return;
            case 2:
                addOnContextAvailableListener(new InjectionListener(this, 3));
                return;
            default:
                addOnContextAvailableListener(new InjectionListener(this, 4));
                return;
        }
    }

    public final void inject() {
        switch (variant) {
            case 0:
                // injected is set before the component is fetched, so if anything below throws, a
                // later call still does nothing.
                if (!injected) {
                    injected = true;
                    // Both casts assume the variant matches the concrete activity, otherwise they
                    // throw ClassCastException.
                    LicenseInvalidActivityInjector component = (LicenseInvalidActivityInjector) get();
                    LicenseInvalidActivity activity = (LicenseInvalidActivity) this;
                    ActivityComponentImpl componentImpl = (ActivityComponentImpl) component;
                    ((ThemedActivity) activity).state =
                            (ColorPicker) componentImpl.appComponent.colorPickerProvider.get();
                    // License-invalid variant fills state and two further fields from the app
                    // component's providers.
                    activity.settings = (LicenseChecker) componentImpl.appComponent.licenseChecker.get();
                    activity.licenseChecker = (SettingsStore) componentImpl.appComponent.settingsStore.get();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    PaletteActivityInjector component = (PaletteActivityInjector) get();
                    ThemedActivity activity = (PaletteActivity) this;
                    ActivityComponentImpl componentImpl = (ActivityComponentImpl) component;
                    activity.state = (ColorPicker) componentImpl.appComponent.colorPickerProvider.get();
                    // Palette variant fills only the two fields declared on ThemedActivity.
                    activity.settings = (LicenseChecker) componentImpl.appComponent.licenseChecker.get();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    QuantizerActivityInjector component = (QuantizerActivityInjector) get();
                    QuantizerActivity activity = (QuantizerActivity) this;
                    ActivityComponentImpl componentImpl = (ActivityComponentImpl) component;
                    ((ThemedActivity) activity).state =
                            (ColorPicker) componentImpl.appComponent.colorPickerProvider.get();
                    activity.settings = (LicenseChecker) componentImpl.appComponent.licenseChecker.get();
                    // Quantizer variant also gets a WallpaperManager, taken from the
                    // activity-level component rather than the app component.
                    activity.wallpaperManager = (WallpaperManager) componentImpl.wallpaperManagerProvider.get();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    // Default branch handles every variant other than 0 to 2 and treats this as a
                    // PaywallActivity.
                    PaywallActivityInjector component = (PaywallActivityInjector) get();
                    ThemedActivity activity = (PaywallActivity) this;
                    ActivityComponentImpl componentImpl = (ActivityComponentImpl) component;
                    activity.state = (ColorPicker) componentImpl.appComponent.colorPickerProvider.get();
                    activity.settings = (LicenseChecker) componentImpl.appComponent.licenseChecker.get();
                }
        }
    }

    public GeneratedActivityBase(int index) {
        this.variant = index;
        // Registering in the constructor puts the listener in place before the activity receives
        // its context, which happens later in its lifecycle.
        registerCallback();
    }
}
