/*
 * A Dagger-style component for one activity. It holds the application container and a scope,
 * creates the per-activity providers in its constructor, and fills activity fields from both
 * sources. The injection methods read singletons from appComponent and per-activity objects from
 * the providers built here. It also supplies Hilt's view model factory, which builds a fresh view
 * model component from the same container and scope.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingActivity;

/**
 * The component of one activity. The ServiceProvider2 ids 0 to 6 and the ViewModelFactory2 ids 0
 * and 1 of provider table 0 are built here; the singletons come from appComponent.
 */
public final class ActivityComponentImpl implements ProviderScope, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, Marker18, LicenseInvalidActivityInjector, PaletteActivityInjector, QuantizerActivityInjector, PaywallActivityInjector {
    public final DependencyContainer appComponent;
    /**
     * This scope is passed to every view model component builder, so they all share this
     * activity's scope.
     */
    public final ScopeRef scope;
    public final ActivityComponentImpl root = this;
    public ValueProvider2 wallpaperManagerProvider;
    public ValueProvider2 reviewClientProvider;
    public ValueProvider2 contextBundleProvider;
    public ValueProvider2 clipboardManagerProvider;
    public ValueProvider2 prettyTimeProvider;
    public ValueProvider2 profileManagerProvider;
    public ValueProvider2 wallpaperColorResolverProvider;
    public ValueProvider2 adapterProvider;
    public ValueProvider2 authTokenProviderSource;

    public ActivityComponentImpl(DependencyContainer dependencyContainer, ScopeRef scopeRef) {
        this.appComponent = dependencyContainer;
        this.scope = scopeRef;
        // This provider is wrapped in LazyProvider, unlike reviewClientProvider below, so it is
        // scoped to this component rather than rebuilt on every get().
        this.wallpaperManagerProvider = LazyProvider.of(new ViewModelFactory2(dependencyContainer, this, 0, 0));
        // Unscoped: each get() asks the factory for a new review client.
        this.reviewClientProvider = new ViewModelFactory2(dependencyContainer, this, 1, 0);
        // The int tells ServiceProvider2 which object to build, ids 0 to 6 in field order. The
        // context bundle, clipboard, prettyTime and auth token providers are left unwrapped.
        this.contextBundleProvider = new ServiceProvider2(dependencyContainer, this, this, 0);
        this.clipboardManagerProvider = new ServiceProvider2(dependencyContainer, this, this, 1);
        this.prettyTimeProvider = new ServiceProvider2(dependencyContainer, this, this, 2);
        this.profileManagerProvider = LazyProvider.of(new ServiceProvider2(dependencyContainer, this, this, 3));
        this.wallpaperColorResolverProvider = LazyProvider.of(new ServiceProvider2(dependencyContainer, this, this, 4));
        this.adapterProvider = LazyProvider.of(new ServiceProvider2(dependencyContainer, this, this, 5));
        this.authTokenProviderSource = new ServiceProvider2(dependencyContainer, this, this, 6);
    }

    /**
     * Hilt's view model factory for this activity: the view models of ProviderRegistry come from a
     * new view model component, any other class from the activity's default factory.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new ViewModelComponentBuilderImpl is made on each call, so each factory builds its
        // components from the current container and scope.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ProviderRegistry.viewModelKeys(), new ViewModelComponentBuilderImpl(this.appComponent, this.scope));
    }

    /**
     * Fields of the activities whose base is BaseActivity.
     */
    public final void injectMainActivity(MainActivity activity) {
        ((ThemedActivity) activity).state = (ColorPicker) this.appComponent.colorPickerProvider.get();
        ((ThemedActivity) activity).settings = (LicenseChecker) this.appComponent.licenseChecker.get();
        // MainActivity's own setters run after the two fields declared on ThemedActivity. Each
        // setter takes an app-wide object from appComponent.
        activity.setDependencies((AppDependencies) this.appComponent.appDependenciesProvider.get());
        activity.setPrefs((DynamicThemeSettings) this.appComponent.dynamicThemeSettings.get());
        activity.setServiceHelper((ThemeServiceConnection) this.appComponent.themeServiceConnection.get());
        activity.setDeviceInfo((DynThemeSupport) this.appComponent.dynThemeSupport.get());
        // Copying the field to a local makes the lambda capture the provider itself, not this
        // component. Each call of the supplier asks the unscoped provider again, so it may give a
        // new client each time.
        final ValueProvider2 reviewClient = this.reviewClientProvider;
        activity.setReviewManagerProvider(() -> (ReviewClient) reviewClient.get());
    }

    public final void injectOnboardingActivity(OnboardingActivity activity) {
        // Onboarding needs only the theme service connection, which is set directly on its field.
        activity.appRepository = (ThemeServiceConnection) this.appComponent.themeServiceConnection.get();
    }
}
