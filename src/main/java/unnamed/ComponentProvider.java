package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.UserManager;

import androidx.room.MultiInstanceInvalidationService;

import dev.meldabex.app.arch.ProcessLifecycleEvents;
import dev.meldabex.app.data.debug.CrashInfo;
import dev.meldabex.app.debug.DebugInfo;
import dev.meldabex.dyntheme.data.AppDatabase;

import java.lang.reflect.Type;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Builds one dependency per componentId; the id is fixed at construction and picks a single branch
 * of get(), so each id must match the slot in DependencyContainer that wraps this provider.
 */
public final class ComponentProvider implements ValueProvider2 {
    public final DependencyContainer container;
    public final int componentId;

    public ComponentProvider(DependencyContainer dependencyContainer, int i) {
        this.container = dependencyContainer;
        this.componentId = i;
    }

    @Override
    public final Object get() {
        final DependencyContainer dependencyContainer = this.container;
        switch (this.componentId) {
            case 0:
                // Resolves the deferred dependency before building, so whatever it sets up happens
                // before the license checker exists.
                DependencyUtilsKt.resolve(dependencyContainer.deferredDependency);
                // The settings store, color store, time source and JSON codec are each fetched
                // more than once here; if their providers do not cache, each argument gets its own
                // instance.
                return new LicenseChecker(AppContextKt.contextOf(dependencyContainer.application), (SettingsStore) dependencyContainer.settingsStore.get(), (ThemeRepository2) dependencyContainer.themeRepository.get(), (ConfigRepository) dependencyContainer.configRepository.get(), (ContextHolder2) dependencyContainer.contextHolder.get(), (ColorStore) dependencyContainer.colorStore.get(), new AppInfoProvider(AppContextKt.contextOf(dependencyContainer.application)), new DebugLogger(AppContextKt.contextOf(dependencyContainer.application), (SettingsStore) dependencyContainer.settingsStore.get()), new AppInfoProvider(AppContextKt.contextOf(dependencyContainer.application)), (BillingManager) dependencyContainer.billingManager.get(), new SignedManifestLoader((SettingsStore) dependencyContainer.settingsStore.get(), (ColorStore) dependencyContainer.colorStore.get(), (TimeSource) dependencyContainer.timeSource.get(), (JsonCodec) dependencyContainer.jsonAdapter.get()), (TimeSource) dependencyContainer.timeSource.get(), (JsonCodec) dependencyContainer.jsonAdapter.get());
            case 1:
                return new SettingsStore();
            case 2:
                return new ThemeRepository2((Holder) dependencyContainer.holder.get(), (ColorStore) dependencyContainer.colorStore.get());
            case 3:
                // The license checker is passed as a lazy handle rather than resolved, which lets
                // the settings and the checker depend on each other without a construction cycle.
                return new DynamicThemeSettings(DependencyContainer.contextOf(dependencyContainer), (SharedPreferences) dependencyContainer.sharedPreferencesSource.get(), (ApiService) dependencyContainer.apiService.get(), (DynThemeSupport) dependencyContainer.dynThemeSupport.get(), DependencyUtilsKt.resolve(dependencyContainer.licenseChecker));
            case 4: {
                final Context contextOf = DependencyContainer.contextOf(dependencyContainer);
                // Only the main process, whose name equals the package name, gets the real
                // preferences file; any other process gets FallbackPreferences instead.
                String processName = Application.getProcessName();
                boolean areEqual = CoroutineUtils.areEqual(processName, contextOf.getPackageName());
                return areEqual ? contextOf.getSharedPreferences("dev.meldabex.dyntheme_preferences", 0) : new FallbackPreferences(contextOf);
            }
            case 5: {
                JsonMapper jsonMapper = (JsonMapper) dependencyContainer.jsonMapper.get();
                HttpClient httpClient = (HttpClient) dependencyContainer.httpClient.get();
                // Lazy license checker handle, so building the API service does not force the
                // checker to exist.
                LazyDependency licenseChecker = DependencyUtilsKt.resolve(dependencyContainer.licenseChecker);
                SettingsStore settingsStore = (SettingsStore) dependencyContainer.settingsStore.get();
                ServiceBuilder serviceBuilder = new ServiceBuilder();
                // A placeholder base URL, needed because the builder requires one; calls reach
                // real hosts only through full URLs or the client setup below.
                serviceBuilder.baseUrl("https://000.doesnotexist");
                JsonConverterFactory converterFactory = new JsonConverterFactory(jsonMapper);
                serviceBuilder.converterFactories.add(converterFactory);
                // Installs the HTTP client and its license-dependent behaviour on the builder
                // before build() is called.
                ColorMathKt.configureClient(serviceBuilder, httpClient, licenseChecker);
                return (ApiService) serviceBuilder.build().create(ApiService.class);
            }
            case 6: {
                JsonMapperBuilder mapperBuilder = new JsonMapperBuilder(1);
                mapperBuilder.add(DefaultJsonFactory.INSTANCE);
                AndroidVersionFlags versionFlags = AndroidVersionFlags.INSTANCE;
                // The Instant adapter is registered only where java.time is available; elsewhere
                // the mapper has no adapter for Instant.
                if (AndroidVersionFlags.supportsJavaTime) {
                    TypeFactory typeFactory = ReflectionHelper.factory;
                    ClassDescriptor instantClass = ReflectionHelper.classOf(Instant.class);
                    List typeArguments = Collections.emptyList();
                    Objects.requireNonNull(typeFactory);
                    Type type = TypeConversions.toJavaType(new TypeDescriptor(instantClass, typeArguments), false);
                    ArrayList defaultFactories = JsonMapper.defaultFactories;
                    mapperBuilder.add(new TypeAdapterFactory(type));
                }
                return new JsonMapper(mapperBuilder);
            }
            case 7: {
                HttpClientBuilder baseBuilder = new HttpClientBuilder();
                // Both derived clients below come from this builder, so they keep the retry
                // setting.
                baseBuilder.retryOnConnectionFailure = true;
                HttpClient baseClient = new HttpClient(baseBuilder);
                HttpClientBuilder resultBuilder = baseClient.newBuilder();
                EndpointUrl resolverUrl = EndpointUrl.Companion.parse(StringDecoder.decode(-45027171392689L));
                FixedDnsResolver bootstrapDns = new FixedDnsResolver(StringDecoder.decode(-45173200280753L), LocalDataLoader.bootstrapAddresses);
                // A separate client for the secure DNS resolver, so its own lookups never go
                // through the resolver they serve.
                HttpClientBuilder resolverBuilder = baseClient.newBuilder();
                SecureDnsCompanion secureDnsCompanion = SecureDnsResolver.Companion;
                // The resolver's own client looks up its host through the fixed bootstrap resolver.
                if (!CoroutineUtils.areEqual(bootstrapDns, resolverBuilder.dns)) {
                    // Route data was gathered under the old DNS, so it is cleared whenever the DNS
                    // changes.
                    resolverBuilder.routeDatabase = null;
                }
                resolverBuilder.dns = bootstrapDns;
                HttpClient resolverClient = new HttpClient(resolverBuilder);
                // The app's main client resolves every host through this secure resolver.
                SecureDnsResolver secureDns = new SecureDnsResolver(resolverClient, resolverUrl, true, false);
                DnsResolverAdapter dnsAdapter = new DnsResolverAdapter(secureDns);
                if (!CoroutineUtils.areEqual(dnsAdapter, resultBuilder.dns)) {
                    // Same reset as above: stale route data must not outlive the DNS that produced
                    // it.
                    resultBuilder.routeDatabase = null;
                }
                resultBuilder.dns = dnsAdapter;
                return new HttpClient(resultBuilder);
            }
            case 8:
                return new DynThemeSupport(AppContextKt.contextOf(dependencyContainer.application), (SharedPrefsFactory) dependencyContainer.sharedPrefsFactory.get());
            case 9:
                return new SharedPrefsFactory(AppContextKt.contextOf(dependencyContainer.application), DependencyContainer.preferenceSource(dependencyContainer));
            case 10: {
                Context colorContext = AppContextKt.contextOf(dependencyContainer.application);
                // The deferred dependency and dispatchers are resolved only so they exist before
                // the color store; neither is passed to it.
                DependencyUtilsKt.resolve(dependencyContainer.deferredDependency);
                AppDispatchers appDispatchers = (AppDispatchers) dependencyContainer.appDispatchers.get();
                return new ColorStore(colorContext);
            }
            case 11:
                return new SettingsCache((SharedPreferences) dependencyContainer.preferences.get());
            case 12: {
                Context contextOf2 = DependencyContainer.contextOf(dependencyContainer);
                SettingsStore settingsStore = (SettingsStore) dependencyContainer.settingsStore.get();
                // Starts as the settings store so the variable has a value; every path below
                // replaces it.
                Object localData = settingsStore;
                try {
                    localData = LocalDataLoader.load(contextOf2, settingsStore);
                } catch (Exception e) {
                    // The stored data could not be opened: wipe the preferences and the key, then try once more.
                    List bootstrapAddresses = LocalDataLoader.bootstrapAddresses;
                    try {
                        Context applicationContext = contextOf2.getApplicationContext();
                        SharedPreferences.Editor editor = applicationContext.getSharedPreferences("dev.meldabex.dyntheme_preferences2", 0).edit();
                        editor.clear();
                        editor.apply();
                        AndroidVersionFlags versionFlags = AndroidVersionFlags.INSTANCE;
                        // Deleting the file itself is done only where the platform supports it;
                        // otherwise the cleared file remains.
                        if (AndroidVersionFlags.supportsDeletePreferences) {
                            applicationContext.deleteSharedPreferences("dev.meldabex.dyntheme_preferences2");
                        }
                    } catch (Throwable e1) {
                    }
                    try {
                        // Removes the key entry along with the preferences, so the retry starts
                        // with no old key and no old data.
                        KeyStore keyStore = KeyStore.getInstance(StringDecoder.decode(-32812284402865L));
                        keyStore.load(null);
                        keyStore.deleteEntry(StringDecoder.decode(-32881003879601L));
                    } catch (Throwable e1) {
                    }
                    // One retry only; if it fails too, FallbackData is returned so getting this
                    // component never throws.
                    try {
                        localData = LocalDataLoader.load(contextOf2, settingsStore);
                    } catch (Throwable e1) {
                        localData = new FallbackData();
                    }
                }
                return localData;
            }
            case 13: {
                AppContextKt.contextOf(dependencyContainer.application);
                // The user manager is fetched before the dispatchers are built, though it is not
                // passed to them.
                UserManager userManager = (UserManager) dependencyContainer.userManager.get();
                return new AppDispatchers();
            }
            case 14: {
                Application application = AppContextKt.applicationOf(dependencyContainer.application);
                Object registry = ServiceRegistry.INSTANCE;
                return (UserManager) ServiceLocator2.get(application, UserManager.class);
            }
            case 15:
                return new ConfigRepository((HttpClient) dependencyContainer.httpClient.get());
            case 16: {
                Context holderContext = AppContextKt.contextOf(dependencyContainer.application);
                // The time source is resolved before the holder is built but not passed to it.
                TimeSource timeSource = (TimeSource) dependencyContainer.timeSource.get();
                return new ContextHolder2(holderContext);
            }
            case 17: {
                Context timeContext = DependencyContainer.contextOf(dependencyContainer);
                List timeServers = LocalDataLoader.timeServers;
                SyncDefaults syncDefaults = SyncDefaults.INSTANCE;
                long timeoutMs = SyncDefaults.timeoutMs;
                long minSyncIntervalMs = SyncDefaults.minSyncIntervalMs;
                long cacheExpiryMs = SyncDefaults.cacheExpiryMs;
                long maxResponseTimeMs = SyncDefaults.maxResponseTimeMs;
                DeviceClock deviceClock = new DeviceClock();
                SharedPreferences syncPreferences = timeContext.getSharedPreferences("com.lyft.kronos.shared_preferences", 0);
                SyncPreferencesCache preferencesCache = new SyncPreferencesCache(syncPreferences);
                // The local clock must be a plain clock, not a synced TimeSource, or syncing would
                // depend on itself.
                if ((Object) deviceClock instanceof TimeSource) {
                    throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
                }
                DeviceClock secondClock = new DeviceClock();
                DeviceClock thirdClock = new DeviceClock();
                NtpClient ntpClient = new NtpClient(deviceClock, secondClock, thirdClock);
                SyncResponseCache responseCache = new SyncResponseCache(preferencesCache, deviceClock);
                // The null argument leaves that option of the sync service unset; the time servers
                // and limits all come from shared defaults.
                NtpSyncService syncService = new NtpSyncService(ntpClient, deviceClock, responseCache, null, timeServers, timeoutMs, minSyncIntervalMs, cacheExpiryMs, maxResponseTimeMs);
                return new TimeSource(syncService, deviceClock);
            }
            case 18:
                return new BillingManager(AppContextKt.contextOf(dependencyContainer.application), DependencyUtilsKt.resolve(dependencyContainer.licenseChecker), (ApiService) dependencyContainer.apiService.get(), (SettingsStore) dependencyContainer.settingsStore.get(), (ProcessLifecycleEvents) dependencyContainer.processLifecycle.get());
            case 19:
                return new ProcessLifecycleEvents();
            case 20:
                return ((JsonMapper) dependencyContainer.jsonMapper.get()).adapter(Map.class);
            case 21:
                // Passes this provider itself, so the wrapper can call get() again later.
                return new ValueWrapper(this);
            case 22:
                return new LogBuffer();
            case 23:
                return new ThemeServiceConnection(AppContextKt.contextOf(dependencyContainer.application), (DynamicThemeSettings) dependencyContainer.holder.get(), (LicenseChecker) dependencyContainer.licenseChecker.get(), (ColorPicker) dependencyContainer.colorPicker.get(), (ProcessLifecycleEvents) dependencyContainer.processLifecycle.get());
            case 24:
                return new ColorPicker();
            case 25:
                return new ValueHolder4((SharedPrefsFactory) dependencyContainer.sharedPrefsFactory.get());
            case 26: {
                JsonMapper jsonMapper = (JsonMapper) dependencyContainer.jsonMapper.get();
                HttpClient httpClient = (HttpClient) dependencyContainer.httpClient.get();
                LazyDependency licenseChecker = DependencyUtilsKt.resolve(dependencyContainer.licenseChecker);
                ServiceBuilder serviceBuilder = new ServiceBuilder();
                serviceBuilder.baseUrl("https://000.doesnotexist");
                JsonConverterFactory converterFactory = new JsonConverterFactory(jsonMapper);
                serviceBuilder.converterFactories.add(converterFactory);
                ColorMathKt.configureClient(serviceBuilder, httpClient, licenseChecker);
                return (SyncApi) serviceBuilder.build().create(SyncApi.class);
            }
            case 27: {
                RoomBuilder databaseBuilder = ComposableFunctions.databaseBuilder(AppContextKt.contextOf(dependencyContainer.application), AppDatabase.class, "main.db");
                Intent invalidationIntent = null;
                // The invalidation service intent is set only when multi-instance mode was turned
                // on; otherwise it stays null.
                if (databaseBuilder.multiInstanceEnabled != null) {
                    Context context = databaseBuilder.context;
                    invalidationIntent = new Intent(context, MultiInstanceInvalidationService.class);
                }
                databaseBuilder.intent = invalidationIntent;
                return (AppDatabase) databaseBuilder.build();
            }
            case 28:
                return new PortManager(AppContextKt.contextOf(dependencyContainer.application), (SettingsStore) dependencyContainer.settingsStore.get(), DependencyContainer.preferenceSource(dependencyContainer), (CrashReporter) dependencyContainer.crashReporter.get(), (SharedPrefsFactory) dependencyContainer.sharedPrefsFactory.get(), (ThemeEventBus) dependencyContainer.eventBus.get(), (Holder) dependencyContainer.holder.get(), (SharedPreferences) dependencyContainer.sharedPreferencesSource.get());
            case 29:
                return new CrashReporter();
            case 30:
                return new ThemeEventBus();
            case 31:
                return new WallpaperHelper(AppContextKt.contextOf(dependencyContainer.application), (Holder) dependencyContainer.holder.get());
            case 32:
                return new ContextHolder(AppContextKt.contextOf(dependencyContainer.application), (LogBuffer) dependencyContainer.logBuffer.get(), (DynamicThemeSettings) dependencyContainer.holder.get(), (ThemeServiceConnection) dependencyContainer.serviceConnection.get(), (DynThemeSupport) dependencyContainer.dynThemeSupport.get(), (JsonCodec) dependencyContainer.statusAdapter.get(), (JsonCodec) dependencyContainer.detailAdapter.get(), (LicenseChecker) dependencyContainer.licenseChecker.get());
            case 33:
                return new DebugInfoAdapter(((JsonMapper) dependencyContainer.jsonMapper.get()).adapter(DebugInfo.class));
            case 34:
                return new DebugInfoAdapter(((JsonMapper) dependencyContainer.jsonMapper.get()).adapter(CrashInfo.class));
            case 35:
                return new BillingRepository((LicenseChecker) dependencyContainer.licenseChecker.get(), (BillingManager) dependencyContainer.billingManager.get());
            case 36: {
                RootShell rootShell = new RootShell();
                rootShell.setWrappers(ColorSchemeDescriptor.class);
                // Shell flag value 8 is passed through unchanged.
                rootShell.flags = 8;
                return rootShell.findRootShell();
            }
            default:
                final int i = this.componentId;
                // Any id outside 0 to 36 means the container and this switch are out of step.
                throw new AssertionError(i);
        }
    }
}
