/*
 * Builds the container's dependencies on demand. The componentId fixed at construction picks one
 * case of get(), which creates or obtains an object and fetches what it needs from the container's
 * other providers. A few dependencies are passed to LazyProvider.lazy rather than fetched with
 * get(). get() repeats its work on every call, so any reuse of instances depends on how the
 * container holds these providers.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.UserManager;

import androidx.room.RoomDatabase;

import com.lyft.kronos.DefaultParam;
import com.lyft.kronos.KronosClock;
import com.lyft.kronos.internal.AndroidSystemClock;
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;
import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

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

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.TypesJVMKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.BootstrapDns;
import okhttp3.dnsoverhttps.DnsOverHttps;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ComponentProvider implements ValueProvider2 {
    public final DependencyContainer container;
    public final int componentId;

    /**
     * componentId is not checked here; it must be one of 0 to 36 for get() to succeed.
     */
    public ComponentProvider(DependencyContainer dependencyContainer, int i) {
        this.container = dependencyContainer;
        this.componentId = i;
    }

    @Override
    public final Object get() {
        final DependencyContainer dependencyContainer = this.container;
        switch (this.componentId) {
            case 0:
                LazyProvider.lazy(dependencyContainer.preferences);
                // Builds the license checker from most of the other components, including a
                // SignedManifestLoader made here from the same settings store, color store, time
                // source and JSON adapter.
                return new LicenseChecker(AppContextKt.contextOf(dependencyContainer.appContext), (SettingsStore) dependencyContainer.settingsStore.get(), (ThemeRepository2) dependencyContainer.themeRepository.get(), (ConfigRepository) dependencyContainer.configRepository.get(), (ContextHolder2) dependencyContainer.contextHolder.get(), (ColorStore) dependencyContainer.colorStore.get(), new AppInfoProvider(AppContextKt.contextOf(dependencyContainer.appContext)), new DebugLogger(AppContextKt.contextOf(dependencyContainer.appContext), (SettingsStore) dependencyContainer.settingsStore.get()), new AppInfoProvider(AppContextKt.contextOf(dependencyContainer.appContext)), (BillingManager) dependencyContainer.billingManager.get(), new SignedManifestLoader((SettingsStore) dependencyContainer.settingsStore.get(), (ColorStore) dependencyContainer.colorStore.get(), (TimeSource) dependencyContainer.timeSource.get(), (JsonAdapter) dependencyContainer.jsonAdapter.get()), (TimeSource) dependencyContainer.timeSource.get(), (JsonAdapter) dependencyContainer.jsonAdapter.get());
            case 1:
                return new SettingsStore();
            case 2:
                return new ThemeRepository2((DynamicThemeSettings) dependencyContainer.dynamicThemeSettings.get(), (ColorStore) dependencyContainer.colorStore.get());
            case 3:
                // DynamicThemeSettings reaches the license checker through LazyProvider.lazy,
                // while the license checker's own case fetches a ThemeRepository2 that is built
                // from DynamicThemeSettings.
                return new DynamicThemeSettings(DependencyContainer.contextOf(dependencyContainer), (SharedPreferences) dependencyContainer.sharedPreferencesSource.get(), (ApiService) dependencyContainer.apiService.get(), (DynThemeSupport) dependencyContainer.dynThemeSupport.get(), LazyProvider.lazy(dependencyContainer.licenseChecker));
            case 4: {
                final Context contextOf = DependencyContainer.contextOf(dependencyContainer);
                String processName = Application.getProcessName();
                // Only a process whose name equals the package name, the default name of an app's
                // main process, gets the real preferences file (mode 0 is Context.MODE_PRIVATE).
                // Any other process gets a FallbackPreferences built from the context.
                boolean areEqual = CoroutineUtils.areEqual(processName, contextOf.getPackageName());
                return areEqual ? contextOf.getSharedPreferences("dev.meldabex.dyntheme_preferences", 0) : new FallbackPreferences(contextOf);
            }
            case 5: {
                Moshi jsonMapper = (Moshi) dependencyContainer.jsonMapper.get();
                OkHttpClient httpClient = (OkHttpClient) dependencyContainer.httpClient.get();
                AuthTokenProvider licenseChecker = LazyProvider.lazy(dependencyContainer.licenseChecker);
                SettingsStore settingsStore = (SettingsStore) dependencyContainer.settingsStore.get();
                Retrofit.Builder serviceBuilder = new Retrofit.Builder();
                // Retrofit needs a base URL before build(); this one is fixed, unlike the SyncApi
                // case, which can override it.
                serviceBuilder.baseUrl("https://000.doesnotexist");
                MoshiConverterFactory converterFactory = MoshiConverterFactory.create(jsonMapper);
                serviceBuilder.addConverterFactory(converterFactory);
                // configureClient receives the builder before build(), so whatever it sets on the
                // builder applies to the service created from it.
                AuthInterceptor.configureClient(serviceBuilder, httpClient, licenseChecker);
                return (ApiService) serviceBuilder.build().create(ApiService.class);
            }
            case 6: {
                Moshi.Builder mapperBuilder = new Moshi.Builder();
                // DefaultJsonFactory is added first, so Moshi consults it before the Instant
                // factory.
                mapperBuilder.add(DefaultJsonFactory.INSTANCE);
                AndroidVersionFlags versionFlags = AndroidVersionFlags.INSTANCE;
                // The Instant adapter is added only on Oreo or later, where java.time exists on
                // Android; older devices get a Moshi with only the default factory.
                if (AndroidVersionFlags.isAndroidOreoOrLater) {
                    // typeOf<Instant>().javaType
                    KClass instantClass = Reflection.getOrCreateKotlinClass(Instant.class);
                    List typeArguments = Collections.emptyList();
                    Type type = TypesJVMKt.getJavaType(new TypeReference(instantClass, typeArguments, false));
                    mapperBuilder.add(new TypeAdapterFactory(type));
                }
                return mapperBuilder.build();
            }
            case 7: {
                OkHttpClient.Builder baseBuilder = new OkHttpClient.Builder();
                // Retrying on connection failure is also OkHttp's default; both clients derived
                // below inherit it through newBuilder().
                baseBuilder.retryOnConnectionFailure(true);
                OkHttpClient baseClient = baseBuilder.build();
                OkHttpClient.Builder resultBuilder = baseClient.newBuilder();
                // The resolver endpoint and the bootstrap host name come from StringDecoder.
                // BootstrapDns answers only that host name, returning the fixed
                // LocalDataLoader.bootstrapAddresses instead of doing a system lookup.
                HttpUrl resolverUrl = HttpUrl.get(StringDecoder.decode(-45027171392689L));
                BootstrapDns bootstrapDns = new BootstrapDns(StringDecoder.decode(-45173200280753L), LocalDataLoader.bootstrapAddresses);
                OkHttpClient.Builder resolverBuilder = baseClient.newBuilder();
                DnsOverHttps.Companion secureDnsCompanion = DnsOverHttps.Companion;
                // The resolver's own client looks up its host through the fixed bootstrap resolver.
                // Route data was gathered under the old DNS, so dns() clears it whenever the DNS
                // changes.
                resolverBuilder.dns(bootstrapDns);
                OkHttpClient resolverClient = resolverBuilder.build();
                // The app's main client resolves every host through this secure resolver (IPv6 on,
                // GET requests, public addresses only: the DnsOverHttps.Builder defaults).
                DnsOverHttps secureDns = new DnsOverHttps(resolverClient, resolverUrl, true, false, false, true);
                DnsResolverAdapter dnsAdapter = new DnsResolverAdapter(secureDns);
                resultBuilder.dns(dnsAdapter);
                // resultBuilder and resolverBuilder both copy baseClient, so they share its
                // connection pool and dispatcher, but only the returned client resolves through
                // the secure resolver.
                return resultBuilder.build();
            }
            case 8:
                return new DynThemeSupport(AppContextKt.contextOf(dependencyContainer.appContext), (SharedPrefsFactory) dependencyContainer.sharedPrefsFactory.get());
            case 9:
                return new SharedPrefsFactory(AppContextKt.contextOf(dependencyContainer.appContext), DependencyContainer.preferenceSource(dependencyContainer));
            case 10: {
                Context colorContext = AppContextKt.contextOf(dependencyContainer.appContext);
                LazyProvider.lazy(dependencyContainer.preferences);
                AppDispatchers appDispatchers = (AppDispatchers) dependencyContainer.appDispatchers.get();
                return new ColorStore(colorContext);
            }
            case 11:
                // Fetches preferences with get(), whereas cases 0 and 10 pass the same provider to
                // LazyProvider.lazy.
                return new SettingsCache((SharedPreferences) dependencyContainer.preferences.get());
            case 12: {
                Context contextOf2 = DependencyContainer.contextOf(dependencyContainer);
                SettingsStore settingsStore = (SettingsStore) dependencyContainer.settingsStore.get();
                // localData starts as the settings store, but every path below overwrites it: a
                // successful first load, a successful retry, or FallbackData.
                Object localData = settingsStore;
                try {
                    // Any Exception here starts the reset-and-retry path; an Error propagates out
                    // of get().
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
                        // apply() writes the cleared state asynchronously, and on Nougat or later
                        // the file itself is also deleted. Any failure here is ignored so the key
                        // removal still runs.
                        if (AndroidVersionFlags.isAndroidNougatOrLater) {
                            applicationContext.deleteSharedPreferences("dev.meldabex.dyntheme_preferences2");
                        }
                    } catch (Throwable e1) {
                    }
                    try {
                        // Loads the keystore named by StringDecoder with no parameter and deletes
                        // one alias, so the retry starts without the old key; any failure here is
                        // swallowed.
                        KeyStore keyStore = KeyStore.getInstance(StringDecoder.decode(-32812284402865L));
                        keyStore.load(null);
                        keyStore.deleteEntry(StringDecoder.decode(-32881003879601L));
                    } catch (Throwable e1) {
                    }
                    try {
                        localData = LocalDataLoader.load(contextOf2, settingsStore);
                    } catch (Throwable e1) {
                        // If the retry also fails, even with an Error, FallbackData is returned
                        // instead of throwing.
                        localData = new FallbackData();
                    }
                }
                return localData;
            }
            case 13: {
                AppContextKt.contextOf(dependencyContainer.appContext);
                UserManager userManager = (UserManager) dependencyContainer.userManager.get();
                return new AppDispatchers();
            }
            case 14: {
                Application application = AppContextKt.applicationOf(dependencyContainer.appContext);
                Object registry = UnitObject.INSTANCE;
                return (UserManager) ServiceLocator2.systemService(application, UserManager.class);
            }
            case 15:
                return new ConfigRepository((OkHttpClient) dependencyContainer.httpClient.get());
            case 16: {
                Context holderContext = AppContextKt.contextOf(dependencyContainer.appContext);
                TimeSource timeSource = (TimeSource) dependencyContainer.timeSource.get();
                return new ContextHolder2(holderContext);
            }
            case 17: {
                Context timeContext = DependencyContainer.contextOf(dependencyContainer);
                List timeServers = LocalDataLoader.timeServers;
                DefaultParam syncDefaults = DefaultParam.INSTANCE;
                // All four sync limits are the library's DefaultParam defaults, not app-specific
                // values.
                long timeoutMs = syncDefaults.getTIMEOUT_MS();
                long minSyncIntervalMs = syncDefaults.getMIN_WAIT_TIME_BETWEEN_SYNC_MS();
                long cacheExpiryMs = syncDefaults.getCACHE_EXPIRATION_MS();
                long maxResponseTimeMs = syncDefaults.getMAX_NTP_RESPONSE_TIME_MS();
                AndroidSystemClock deviceClock = new AndroidSystemClock();
                // Sync responses go to their own private preferences file, so cached responses
                // persist across process restarts.
                SharedPreferences syncPreferences = timeContext.getSharedPreferences("com.lyft.kronos.shared_preferences", 0);
                SharedPreferenceSyncResponseCache preferencesCache = new SharedPreferenceSyncResponseCache(syncPreferences);
                if ((Object) deviceClock instanceof KronosClock) {
                    throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
                }
                DnsResolverImpl secondClock = new DnsResolverImpl();
                DatagramFactoryImpl thirdClock = new DatagramFactoryImpl();
                // One AndroidSystemClock instance is shared by the client, the response cache, the
                // service and the returned TimeSource, so all of them read the same device clock.
                SntpClient ntpClient = new SntpClient(deviceClock, secondClock, thirdClock);
                SntpResponseCacheImpl responseCache = new SntpResponseCacheImpl(preferencesCache, deviceClock);
                SntpServiceImpl syncService = new SntpServiceImpl(ntpClient, deviceClock, responseCache, null, timeServers, timeoutMs, minSyncIntervalMs, cacheExpiryMs, maxResponseTimeMs);
                return new TimeSource(syncService, deviceClock);
            }
            case 18:
                // BillingManager takes the license checker through LazyProvider.lazy, while the
                // license checker's own case fetches BillingManager directly.
                return new BillingManager(AppContextKt.contextOf(dependencyContainer.appContext), LazyProvider.lazy(dependencyContainer.licenseChecker), (ApiService) dependencyContainer.apiService.get(), (SettingsStore) dependencyContainer.settingsStore.get(), (ProcessLifecycleEvents) dependencyContainer.processLifecycle.get());
            case 19:
                return new ProcessLifecycleEvents();
            case 20:
                return ((Moshi) dependencyContainer.jsonMapper.get()).adapter(Map.class);
            case 21:
                return new ValueWrapper(this);
            case 22:
                return new LogBuffer();
            case 23:
                return new ThemeServiceConnection(AppContextKt.contextOf(dependencyContainer.appContext), (DynamicThemeSettings) dependencyContainer.dynamicThemeSettings.get(), (LicenseChecker) dependencyContainer.licenseChecker.get(), (ColorPicker) dependencyContainer.colorPickerProvider.get(), (ProcessLifecycleEvents) dependencyContainer.processLifecycle.get());
            case 24:
                return new ColorPicker();
            case 25:
                return new AppDependenciesImpl((SharedPrefsFactory) dependencyContainer.sharedPrefsFactory.get());
            case 26: {
                Moshi jsonMapper = (Moshi) dependencyContainer.jsonMapper.get();
                OkHttpClient httpClient = (OkHttpClient) dependencyContainer.httpClient.get();
                AuthTokenProvider licenseChecker = LazyProvider.lazy(dependencyContainer.licenseChecker);
                Retrofit.Builder serviceBuilder = new Retrofit.Builder();
                // The profiles server's address: the setting dyntheme.api.url (a system property, README) or the tree's placeholder.
                serviceBuilder.baseUrl(System.getProperty("dyntheme.api.url", "https://000.doesnotexist"));
                MoshiConverterFactory converterFactory = MoshiConverterFactory.create(jsonMapper);
                serviceBuilder.addConverterFactory(converterFactory);
                // Same setup as the ApiService case, except that the settings store is not fetched
                // and the base URL can be overridden.
                AuthInterceptor.configureClient(serviceBuilder, httpClient, licenseChecker);
                return (SyncApi) serviceBuilder.build().create(SyncApi.class);
            }
            case 27: {
                // The database file is main.db under the app context; nothing else is configured
                // on the builder before build().
                RoomDatabase.Builder databaseBuilder = ComposableFunctions.databaseBuilder(AppContextKt.contextOf(dependencyContainer.appContext), AppDatabase.class, "main.db");
                // The invalidation service intent is set (by build()) only when multi-instance mode
                // was turned on; it is not here, so it stays null.
                return (AppDatabase) databaseBuilder.build();
            }
            case 28:
                // The StateTable is built here around DynamicThemeSettings, so each PortManager
                // gets its own StateTable.
                return new PortManager(AppContextKt.contextOf(dependencyContainer.appContext), (SettingsStore) dependencyContainer.settingsStore.get(), DependencyContainer.preferenceSource(dependencyContainer), (CrashReporter) dependencyContainer.crashReporter.get(), (SharedPrefsFactory) dependencyContainer.sharedPrefsFactory.get(), (ThemeEventBus) dependencyContainer.themeEventBus.get(), new StateTable((DynamicThemeSettings) dependencyContainer.dynamicThemeSettings.get()), (SharedPreferences) dependencyContainer.sharedPreferencesSource.get());
            case 29:
                return new CrashReporter();
            case 30:
                return new ThemeEventBus();
            case 31:
                return new WallpaperHelper(AppContextKt.contextOf(dependencyContainer.appContext), (DynamicThemeSettings) dependencyContainer.dynamicThemeSettings.get());
            case 32:
                return new ContextHolder(AppContextKt.contextOf(dependencyContainer.appContext), (LogBuffer) dependencyContainer.logBuffer.get(), (DynamicThemeSettings) dependencyContainer.dynamicThemeSettings.get(), (ThemeServiceConnection) dependencyContainer.themeServiceConnection.get(), (DynThemeSupport) dependencyContainer.dynThemeSupport.get(), (JsonAdapter) dependencyContainer.statusAdapter.get(), (JsonAdapter) dependencyContainer.detailAdapter.get(), (LicenseChecker) dependencyContainer.licenseChecker.get());
            case 33:
                // nonNull() makes this adapter and the CrashInfo one below throw on a JSON null
                // instead of yielding a null object.
                return ((Moshi) dependencyContainer.jsonMapper.get()).adapter(DebugInfo.class).nonNull();
            case 34:
                return ((Moshi) dependencyContainer.jsonMapper.get()).adapter(CrashInfo.class).nonNull();
            case 35:
                return new BillingRepository((LicenseChecker) dependencyContainer.licenseChecker.get(), (BillingManager) dependencyContainer.billingManager.get());
            case 36: {
                RootShell rootShell = new RootShell();
                // The wrapper class and flags are set before findRootShell runs; flags is replaced
                // with 8, not combined with an earlier value.
                rootShell.setWrappers(ColorSchemeDescriptor.class);
                rootShell.flags = 8;
                return rootShell.findRootShell();
            }
            default:
                final int i = this.componentId;
                // The AssertionError's message is the id itself, for example 37.
                throw new AssertionError(i);
        }
    }
}
