package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dev.meldabex.dyntheme.data.RemotePreferencesProvider;

/**
 * The singleton component. Each provider is a ComponentProvider whose componentId picks the branch
 * of its get(); the id given here must match that branch. Singletons are wrapped in LazyProvider,
 * so every reader shares one instance; the worker factory is wrapped in DoubleCheckProvider.
 */
public final class DependencyContainer implements ProviderScope, OptionalMarker, ConfigMarker, ComponentLookup, RemotePreferencesProvider.ProviderMarker, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final ApplicationContextModule appContext;
    public ValueProvider2 licenseChecker;
    public ValueProvider2 settingsStore;
    public ValueProvider2 themeRepository;
    public ValueProvider2 dynamicThemeSettings;
    public ValueProvider2 sharedPreferencesSource;
    public ValueProvider2 apiService;
    public ValueProvider2 jsonMapper;
    public ValueProvider2 httpClient;
    public ValueProvider2 dynThemeSupport;
    public ValueProvider2 sharedPrefsFactory;
    public ValueProvider2 colorStore;
    public ValueProvider2 configProvider;
    public ValueProvider2 preferences;
    public ValueProvider2 appDispatchers;
    public ValueProvider2 userManager;
    public ValueProvider2 configRepository;
    public ValueProvider2 contextHolder;
    public ValueProvider2 timeSource;
    public ValueProvider2 billingManager;
    public ValueProvider2 processLifecycle;
    public ValueProvider2 jsonAdapter;
    public ValueProvider2 workerProvider;
    public ValueProvider2 logBuffer;
    public ValueProvider2 themeServiceConnection;
    public ValueProvider2 colorPickerProvider;
    public ValueProvider2 appDependenciesProvider;
    public ValueProvider2 syncApi;
    public ValueProvider2 appDatabase;
    public ValueProvider2 portManager;
    public ValueProvider2 crashReporter;
    public ValueProvider2 themeEventBus;
    public ValueProvider2 wallpaperHelper;
    public ValueProvider2 licenseAuthSource;
    public ValueProvider2 statusAdapter;
    public ValueProvider2 detailAdapter;
    public ValueProvider2 billingRepository;
    public ValueProvider2 authTokenSource;

    /**
     * Collects the module before the component is built, as the generated builder does.
     */
    public static final class Builder {
        public ApplicationContextModule target;
    }

    public DependencyContainer(ApplicationContextModule applicationContextModule) {
        this.appContext = applicationContextModule;
        // Providers only read other fields inside get(), so the order here does not matter as
        // long as every field is set before the first get().
        this.licenseChecker = LazyProvider.of(new ComponentProvider(this, 0));
        this.settingsStore = LazyProvider.of(new ComponentProvider(this, 1));
        this.themeRepository = LazyProvider.of(new ComponentProvider(this, 2));
        this.dynamicThemeSettings = LazyProvider.of(new ComponentProvider(this, 3));
        this.sharedPreferencesSource = LazyProvider.of(new ComponentProvider(this, 4));
        this.apiService = LazyProvider.of(new ComponentProvider(this, 5));
        this.jsonMapper = LazyProvider.of(new ComponentProvider(this, 6));
        this.httpClient = LazyProvider.of(new ComponentProvider(this, 7));
        this.dynThemeSupport = LazyProvider.of(new ComponentProvider(this, 8));
        this.sharedPrefsFactory = LazyProvider.of(new ComponentProvider(this, 9));
        this.colorStore = LazyProvider.of(new ComponentProvider(this, 10));
        this.configProvider = LazyProvider.of(new ComponentProvider(this, 11));
        this.preferences = LazyProvider.of(new ComponentProvider(this, 12));
        this.appDispatchers = LazyProvider.of(new ComponentProvider(this, 13));
        this.userManager = LazyProvider.of(new ComponentProvider(this, 14));
        this.configRepository = LazyProvider.of(new ComponentProvider(this, 15));
        this.contextHolder = LazyProvider.of(new ComponentProvider(this, 16));
        this.timeSource = LazyProvider.of(new ComponentProvider(this, 17));
        this.billingManager = LazyProvider.of(new ComponentProvider(this, 18));
        this.processLifecycle = LazyProvider.of(new ComponentProvider(this, 19));
        this.jsonAdapter = LazyProvider.of(new ComponentProvider(this, 20));
        // The worker's assisted factory holds no state, so the single-check wrapper is enough.
        this.workerProvider = DoubleCheckProvider.of(new ComponentProvider(this, 21));
        this.logBuffer = LazyProvider.of(new ComponentProvider(this, 22));
        this.themeServiceConnection = LazyProvider.of(new ComponentProvider(this, 23));
        this.colorPickerProvider = LazyProvider.of(new ComponentProvider(this, 24));
        this.appDependenciesProvider = LazyProvider.of(new ComponentProvider(this, 25));
        this.syncApi = LazyProvider.of(new ComponentProvider(this, 26));
        this.appDatabase = LazyProvider.of(new ComponentProvider(this, 27));
        this.portManager = LazyProvider.of(new ComponentProvider(this, 28));
        this.crashReporter = LazyProvider.of(new ComponentProvider(this, 29));
        this.themeEventBus = LazyProvider.of(new ComponentProvider(this, 30));
        this.wallpaperHelper = LazyProvider.of(new ComponentProvider(this, 31));
        this.licenseAuthSource = LazyProvider.of(new ComponentProvider(this, 32));
        this.statusAdapter = LazyProvider.of(new ComponentProvider(this, 33));
        this.detailAdapter = LazyProvider.of(new ComponentProvider(this, 34));
        this.billingRepository = LazyProvider.of(new ComponentProvider(this, 35));
        this.authTokenSource = LazyProvider.of(new ComponentProvider(this, 36));
    }

    public static Context contextOf(DependencyContainer dependencyContainer) {
        return AppContextKt.contextOf(dependencyContainer.appContext);
    }

    /**
     * Unscoped: a new checker over the application context on each call (AdbPairViewModel casts
     * it to PermissionCheckerImpl).
     */
    public static PermissionCheckerImpl preferenceSource(DependencyContainer dependencyContainer) {
        return new PermissionCheckerImpl(contextOf(dependencyContainer));
    }

    /**
     * Builds the component of one service, with the service-scoped providers of LazyServiceHolder.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(this);
    }

    /**
     * Hilt's flag that turns off its fragment getContext() fix: no module sets it, so the set is empty.
     */
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /**
     * Builds the retained component of one activity; it outlives configuration changes.
     */
    public final ScopeRef retainedComponent() {
        return new ScopeRef(this);
    }
}
