/*
 * Provider whose get() returns one object per call, chosen by two indexes: providerId picks a
 * group and subIndex picks the object within it. Dependencies come from the shared
 * DependencyContainer and from the ProviderRegistry held in delegateHolder. Each one is fetched
 * with get() while the object is being built, so every result reflects what those providers return
 * at that moment. An unknown subIndex throws an AssertionError carrying the index.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import android.app.WallpaperManager;
import android.content.Context;

import dev.meldabex.app.data.debug.CrashInfo;
import dev.meldabex.app.debug.DebugInfo;
import dev.meldabex.app.ui.drm.LicenseInvalidViewModel;
import dev.meldabex.app.ui.onboarding.adb.dev.AdbDevOptionsViewModel;
import dev.meldabex.dyntheme.data.AppDatabase;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.colors.advanced.AdvancedColorsViewModel;
import dev.meldabex.dyntheme.ui.colors.palette.PaletteViewModel;
import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel;
import dev.meldabex.dyntheme.ui.colors.styles.StylesViewModel;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.main.MainViewModel;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingViewModel;
import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairViewModel;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel;
import dev.meldabex.dyntheme.ui.onboarding.welcome.WelcomeViewModel;
import dev.meldabex.dyntheme.ui.overview.OverviewViewModel;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.index.ProfilesIndexViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;
import dev.meldabex.dyntheme.ui.settings.color.ColorSettingsViewModel;
import dev.meldabex.dyntheme.ui.settings.debug.DebugSettingsViewModel;
import dev.meldabex.dyntheme.ui.settings.launcher.LauncherSettingsViewModel;
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel;
import dev.meldabex.dyntheme.ui.settings.wallpaper.WallpaperSettingsViewModel;

public final class ViewModelFactory2 implements ValueProvider2 {
    /**
     * Its fields are providers, and each is queried only inside the case that needs it.
     */
    public final DependencyContainer container;
    /**
     * Declared as Object and cast to ProviderRegistry only in the cases that read registry
     * providers. A holder of another type would throw ClassCastException there, while cases such
     * as 0, 2 or 33 never touch it.
     */
    public final Object delegateHolder;
    /**
     * 0 selects the two application-level objects; every other value, not just 1, selects the
     * large table.
     */
    public final int providerId;
    /**
     * Valid range depends on providerId: 0 or 1 in group 0, 0 through 33 elsewhere.
     */
    public final int subIndex;

    /**
     * The third argument becomes subIndex and the fourth providerId. So new ViewModelFactory2(c,
     * r, 2, 1) yields the AdvancedColorsViewModel of case 2.
     */
    public ViewModelFactory2(DependencyContainer dependencyContainer, Object obj, int i, int i2) {
        this.providerId = i2;
        this.container = dependencyContainer;
        this.delegateHolder = obj;
        this.subIndex = i;
    }

    @Override
    public final Object get() {
        // Dispatch is on providerId first; subIndex is only read inside the chosen group.
        switch (this.providerId) {
            case 0:
                int i = this.subIndex;
                // Sub-index 0 turns appContext into an application and passes it to
                // fromApplication; case 12 of the other group does the same.
                if (i == 0) {
                    return AppContextKt.fromApplication(AppContextKt.applicationOf(this.container.appContext));
                }
                // Only 0 and 1 are valid in this group.
                if (i != 1) {
                    throw new AssertionError(this.subIndex);
                }
                Context contextRequireContext2 = AppContextKt.contextOf(this.container.appContext);
                // getApplicationContext() can return null, so the plain context is the fallback.
                // Either one is then wrapped in a ContextWrapper2 and a ProviderWrapper.
                Context applicationContext = contextRequireContext2.getApplicationContext();
                if (applicationContext != null) {
                    contextRequireContext2 = applicationContext;
                }
                return new ProviderWrapper(new ContextWrapper2(contextRequireContext2));
            // Any providerId other than 0 arrives here.
            default:
                int i2 = this.subIndex;
                switch (i2) {
                    case 0:
                        return new AdbDevOptionsViewModel((SharedPrefsFactory) this.container.sharedPrefsFactory.get());
                    case 1:
                        DependencyContainer dependencyContainer = this.container;
                        PortManager portManager = (PortManager) dependencyContainer.portManager.get();
                        // preferenceSource is a static helper given the whole container, while the
                        // other three arguments each come from a container provider.
                        return new AdbPairViewModel(portManager, DependencyContainer.preferenceSource(dependencyContainer), (SharedPrefsFactory) this.container.sharedPrefsFactory.get(), (ThemeEventBus) this.container.themeEventBus.get());
                    case 2:
                        return new AdvancedColorsViewModel((DynamicThemeSettings) this.container.dynamicThemeSettings.get());
                    case 3:
                        Context contextRequireContext3 = AppContextKt.contextOf(this.container.appContext);
                        DynamicThemeSettings dynamicThemeSettings = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        // Here the raw context itself is a constructor argument, alongside the
                        // settings.
                        return new ColorSettingsViewModel(contextRequireContext3, dynamicThemeSettings);
                    case 4:
                        return new ColorViewModel((DynamicThemeSettings) this.container.dynamicThemeSettings.get(), (DynThemeSupport) this.container.dynThemeSupport.get());
                    case 5:
                        // Every dependency is resolved, but only the settings and the wallpaper helper are passed on.
                        DynamicThemeSettings dynamicThemeSettings2 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        AppContextKt.contextOf(this.container.appContext);
                        // Case 6 of this table builds a DebugAdvanced; this line takes one from
                        // the registry's provider instead.
                        DebugAdvanced debugAdvanced = (DebugAdvanced) ((ProviderRegistry) this.delegateHolder).debugAdvancedProvider.get();
                        LicenseChecker debugLicenseChecker = (LicenseChecker) this.container.licenseChecker.get();
                        // Likewise case 7 builds a ContextHolder, while this line gets one from
                        // the registry.
                        ContextHolder contextHolder = (ContextHolder) ((ProviderRegistry) this.delegateHolder).contextHolderProvider.get();
                        CrashReporter crashReporter = (CrashReporter) this.container.crashReporter.get();
                        WallpaperHelper wallpaperHelper = (WallpaperHelper) this.container.wallpaperHelper.get();
                        // Case 10 builds a ThemeProfileManager; here one comes from the registry.
                        ThemeProfileManager debugProfileManager = (ThemeProfileManager) ((ProviderRegistry) this.delegateHolder).themeProfileManagerProvider.get();
                        return new DebugSettingsViewModel(dynamicThemeSettings2, wallpaperHelper);
                    case 6:
                        AppContextKt.contextOf(this.container.appContext);
                        DynamicThemeSettings debugAdvancedSettings = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        return new DebugAdvanced();
                    case 7:
                        // The ContextHolder takes eight arguments in this order: context, log
                        // buffer, settings, service connection, support helper, the two JSON
                        // adapters, license checker.
                        Context contextRequireContext6 = AppContextKt.contextOf(this.container.appContext);
                        LogBuffer logBuffer = (LogBuffer) this.container.logBuffer.get();
                        DynamicThemeSettings dynamicThemeSettings3 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        ThemeServiceConnection themeServiceConnection = (ThemeServiceConnection) this.container.themeServiceConnection.get();
                        DynThemeSupport dynThemeSupport = (DynThemeSupport) this.container.dynThemeSupport.get();
                        JsonAdapter jsonAdapter = (JsonAdapter) ((ProviderRegistry) this.delegateHolder).debugInfoAdapterProvider.get();
                        // The debug-info adapter comes before the crash-info adapter. Both are
                        // typed JsonAdapter, so a swap would still compile.
                        return new ContextHolder(contextRequireContext6, logBuffer, dynamicThemeSettings3, themeServiceConnection, dynThemeSupport, jsonAdapter, (JsonAdapter) ((ProviderRegistry) this.delegateHolder).crashInfoAdapterProvider.get(), (LicenseChecker) this.container.licenseChecker.get());
                    case 8:
                        // Cases 8 and 9 differ only in the model class passed to create; both are
                        // wrapped in the nonNull() adapter.
                        JsonAdapter jsonAdapterCreate = ((Moshi) this.container.jsonMapper.get()).adapter(DebugInfo.class);
                        // Moshi's nonNull() returns an adapter that throws JsonDataException when
                        // it reads or writes a null value, instead of passing null through.
                        return jsonAdapterCreate.nonNull();
                    case 9:
                        JsonAdapter jsonAdapterCreate2 = ((Moshi) this.container.jsonMapper.get()).adapter(CrashInfo.class);
                        return jsonAdapterCreate2.nonNull();
                    case 10:
                        Context contextRequireContext7 = AppContextKt.contextOf(this.container.appContext);
                        DynamicThemeSettings dynamicThemeSettings4 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        // The resolver comes from the registry. Case 11 is where a
                        // WallpaperColorResolver is built, from a WallpaperManager, the settings
                        // and the license checker.
                        WallpaperColorResolver wallpaperColorResolver = (WallpaperColorResolver) ((ProviderRegistry) this.delegateHolder).wallpaperColorResolverProvider.get();
                        JsonAdapter profileAdapter = (JsonAdapter) ((ProviderRegistry) this.delegateHolder).profileAdapterProvider.get();
                        // The profile auth source is passed through LazyProvider.lazy instead of
                        // an immediate get(), while the sync API, database and color picker are
                        // fetched now.
                        return new ThemeProfileManager(contextRequireContext7, dynamicThemeSettings4, wallpaperColorResolver, LazyProvider.lazy(((ProviderRegistry) this.delegateHolder).profileAuthSource), (SyncApi) this.container.syncApi.get(), (AppDatabase) this.container.appDatabase.get(), (ColorPicker) this.container.colorPickerProvider.get());
                    case 11:
                        // The WallpaperManager is taken from the registry rather than looked up
                        // from a context here.
                        WallpaperManager resolverWallpaperManager = (WallpaperManager) ((ProviderRegistry) this.delegateHolder).wallpaperManagerProvider.get();
                        DynamicThemeSettings dynamicThemeSettings6 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        return new WallpaperColorResolver(resolverWallpaperManager, dynamicThemeSettings6, (LicenseChecker) this.container.licenseChecker.get());
                    case 12:
                        // Same expression as providerId 0 with subIndex 0, so both index pairs
                        // return what fromApplication gives for the application.
                        return AppContextKt.fromApplication(AppContextKt.applicationOf(this.container.appContext));
                    case 13:
                        // Unlike cases 8 and 9, this ThemeProfile adapter is returned without
                        // nonNull().
                        return ((Moshi) this.container.jsonMapper.get()).adapter(ThemeProfile.class);
                    case 14:
                        // Built from the context alone, with no provider lookups.
                        return new ConfigProvider(AppContextKt.contextOf(this.container.appContext));
                    case 15:
                        return new LauncherSettingsViewModel((DynamicThemeSettings) this.container.dynamicThemeSettings.get(), (DynThemeSupport) this.container.dynThemeSupport.get());
                    case 16:
                        // Wrapping the license auth source gives the view model an
                        // AuthTokenProvider rather than a value fetched now.
                        AuthTokenProvider authTokenProvider = LazyProvider.lazy(this.container.licenseAuthSource);
                        return new LicenseInvalidViewModel(authTokenProvider);
                    case 17:
                        Context contextRequireContext9 = AppContextKt.contextOf(this.container.appContext);
                        ThemeServiceConnection themeServiceConnection2 = (ThemeServiceConnection) this.container.themeServiceConnection.get();
                        DynamicThemeSettings dynamicThemeSettings7 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        WallpaperColorResolver wallpaperColorResolver2 = (WallpaperColorResolver) ((ProviderRegistry) this.delegateHolder).wallpaperColorResolverProvider.get();
                        DynThemeSupport dynThemeSupport2 = (DynThemeSupport) this.container.dynThemeSupport.get();
                        // MainSharedViewModel takes the service connection before the settings,
                        // while MainViewModel in case 18 takes the settings second and the
                        // connection last.
                        return new MainSharedViewModel(contextRequireContext9, themeServiceConnection2, dynamicThemeSettings7, wallpaperColorResolver2, dynThemeSupport2);
                    case 18:
                        Context contextRequireContext10 = AppContextKt.contextOf(this.container.appContext);
                        DynamicThemeSettings dynamicThemeSettings8 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        LicenseChecker licenseChecker = (LicenseChecker) this.container.licenseChecker.get();
                        WallpaperColorResolver wallpaperColorResolver3 = (WallpaperColorResolver) ((ProviderRegistry) this.delegateHolder).wallpaperColorResolverProvider.get();
                        ThemeServiceConnection themeServiceConnection3 = (ThemeServiceConnection) this.container.themeServiceConnection.get();
                        return new MainViewModel(contextRequireContext10, dynamicThemeSettings8, licenseChecker, wallpaperColorResolver3, themeServiceConnection3);
                    case 19:
                        Context contextRequireContext11 = AppContextKt.contextOf(this.container.appContext);
                        DynamicThemeSettings dynamicThemeSettings9 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        // Read from the same colorPickerProvider that case 10 uses for the profile
                        // manager.
                        ColorPicker colorPicker = (ColorPicker) this.container.colorPickerProvider.get();
                        DynThemeSupport dynThemeSupport3 = (DynThemeSupport) this.container.dynThemeSupport.get();
                        return new OnboardingSharedViewModel(contextRequireContext11, dynamicThemeSettings9, colorPicker, dynThemeSupport3);
                    case 20:
                        Context contextRequireContext12 = AppContextKt.contextOf(this.container.appContext);
                        ThemeEventBus themeEventBus = (ThemeEventBus) this.container.themeEventBus.get();
                        DynamicThemeSettings dynamicThemeSettings10 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        // Takes the event bus before the settings, the reverse of the dependency
                        // order in case 1, which passes the bus last.
                        return new OnboardingViewModel(contextRequireContext12, themeEventBus, dynamicThemeSettings10);
                    case 21:
                        WallpaperManager wallpaperManager = (WallpaperManager) ((ProviderRegistry) this.delegateHolder).wallpaperManagerProvider.get();
                        DynamicThemeSettings dynamicThemeSettings11 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        // Cases 21 and 29 share the same two inputs: the registry's
                        // WallpaperManager and the settings.
                        return new OverviewViewModel(wallpaperManager, dynamicThemeSettings11);
                    case 22:
                        // Both arguments are fetched inline inside the constructor call.
                        return new PaletteViewModel((DynamicThemeSettings) this.container.dynamicThemeSettings.get(), (WallpaperColorResolver) ((ProviderRegistry) this.delegateHolder).wallpaperColorResolverProvider.get());
                    case 23:
                        Context contextRequireContext13 = AppContextKt.contextOf(this.container.appContext);
                        LicenseChecker licenseChecker2 = (LicenseChecker) this.container.licenseChecker.get();
                        BillingManager billingManager = (BillingManager) this.container.billingManager.get();
                        BillingRepository billingRepository = (BillingRepository) this.container.billingRepository.get();
                        DynamicThemeSettings dynamicThemeSettings12 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        DynThemeSupport dynThemeSupport4 = (DynThemeSupport) this.container.dynThemeSupport.get();
                        // The only case in this table that reads billingManager; case 30 reads
                        // billingRepository alone.
                        return new PaywallViewModel(contextRequireContext13, licenseChecker2, billingManager, billingRepository, dynamicThemeSettings12, dynThemeSupport4);
                    case 24:
                        DynamicThemeSettings dynamicThemeSettings13 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        DynThemeSupport dynThemeSupport5 = (DynThemeSupport) this.container.dynThemeSupport.get();
                        AuthTokenProvider authTokenProvider2 = LazyProvider.lazy(this.container.authTokenSource);
                        // Cases 16, 24 and 30 each wrap a different source into an
                        // AuthTokenProvider: licenseAuthSource, authTokenSource and the registry's
                        // contextHolderProvider.
                        return new PrivBackendViewModel(dynamicThemeSettings13, dynThemeSupport5, authTokenProvider2);
                    case 25:
                        DynamicThemeSettings dynamicThemeSettings14 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        SyncApi syncApi = (SyncApi) this.container.syncApi.get();
                        // Cases 25 to 28 all take their ThemeProfileManager from the registry
                        // rather than building one as case 10 does.
                        ThemeProfileManager themeProfileManager = (ThemeProfileManager) ((ProviderRegistry) this.delegateHolder).themeProfileManagerProvider.get();
                        LicenseChecker licenseChecker3 = (LicenseChecker) this.container.licenseChecker.get();
                        return new ProfileDetailsViewModel(dynamicThemeSettings14, syncApi, themeProfileManager, licenseChecker3);
                    case 26:
                        Context contextRequireContext14 = AppContextKt.contextOf(this.container.appContext);
                        DynamicThemeSettings dynamicThemeSettings15 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        SyncApi syncApi2 = (SyncApi) this.container.syncApi.get();
                        WallpaperColorResolver wallpaperColorResolver4 = (WallpaperColorResolver) ((ProviderRegistry) this.delegateHolder).wallpaperColorResolverProvider.get();
                        // The manager is fetched inline as the last argument, after the other four
                        // fetches.
                        return new ProfilesIndexViewModel(contextRequireContext14, dynamicThemeSettings15, syncApi2, wallpaperColorResolver4, (ThemeProfileManager) ((ProviderRegistry) this.delegateHolder).themeProfileManagerProvider.get());
                    case 27:
                        Context contextRequireContext15 = AppContextKt.contextOf(this.container.appContext);
                        DynamicThemeSettings dynamicThemeSettings16 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        SyncApi syncApi3 = (SyncApi) this.container.syncApi.get();
                        WallpaperColorResolver wallpaperColorResolver5 = (WallpaperColorResolver) ((ProviderRegistry) this.delegateHolder).wallpaperColorResolverProvider.get();
                        ThemeProfileManager themeProfileManager2 = (ThemeProfileManager) ((ProviderRegistry) this.delegateHolder).themeProfileManagerProvider.get();
                        // Same five inputs as case 26, in the same order.
                        return new ProfilesSearchViewModel(contextRequireContext15, dynamicThemeSettings16, syncApi3, wallpaperColorResolver5, themeProfileManager2);
                    case 28:
                        Context contextRequireContext16 = AppContextKt.contextOf(this.container.appContext);
                        // Only cases 10 and 28 read the AppDatabase provider.
                        AppDatabase appDatabase = (AppDatabase) this.container.appDatabase.get();
                        WallpaperColorResolver wallpaperColorResolver6 = (WallpaperColorResolver) ((ProviderRegistry) this.delegateHolder).wallpaperColorResolverProvider.get();
                        ThemeProfileManager themeProfileManager3 = (ThemeProfileManager) ((ProviderRegistry) this.delegateHolder).themeProfileManagerProvider.get();
                        LicenseChecker licenseChecker4 = (LicenseChecker) this.container.licenseChecker.get();
                        return new ProfilesViewModel(contextRequireContext16, appDatabase, wallpaperColorResolver6, themeProfileManager3, licenseChecker4);
                    case 29:
                        WallpaperManager wallpaperManager2 = (WallpaperManager) ((ProviderRegistry) this.delegateHolder).wallpaperManagerProvider.get();
                        DynamicThemeSettings dynamicThemeSettings17 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        return new QuantizerViewModel(wallpaperManager2, dynamicThemeSettings17);
                    case 30:
                        DynamicThemeSettings dynamicThemeSettings18 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        // This lazy AuthTokenProvider is built from the registry's
                        // contextHolderProvider, the same provider case 5 calls get() on.
                        AuthTokenProvider authTokenProvider3 = LazyProvider.lazy(((ProviderRegistry) this.delegateHolder).contextHolderProvider);
                        LicenseChecker licenseChecker5 = (LicenseChecker) this.container.licenseChecker.get();
                        DynThemeSupport dynThemeSupport6 = (DynThemeSupport) this.container.dynThemeSupport.get();
                        BillingRepository billingRepository2 = (BillingRepository) this.container.billingRepository.get();
                        // Five dependencies, one of them lazy; the billing repository is shared
                        // with case 23.
                        return new RootSettingsViewModel(dynamicThemeSettings18, authTokenProvider3, licenseChecker5, dynThemeSupport6, billingRepository2);
                    case 31:
                        DynamicThemeSettings dynamicThemeSettings19 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        DynThemeSupport dynThemeSupport7 = (DynThemeSupport) this.container.dynThemeSupport.get();
                        WallpaperColorResolver wallpaperColorResolver7 = (WallpaperColorResolver) ((ProviderRegistry) this.delegateHolder).wallpaperColorResolverProvider.get();
                        LicenseChecker licenseChecker6 = (LicenseChecker) this.container.licenseChecker.get();
                        return new StylesViewModel(dynamicThemeSettings19, dynThemeSupport7, wallpaperColorResolver7, licenseChecker6);
                    case 32:
                        // The last two cases need only the settings.
                        return new WallpaperSettingsViewModel((DynamicThemeSettings) this.container.dynamicThemeSettings.get());
                    case 33:
                        DynamicThemeSettings dynamicThemeSettings20 = (DynamicThemeSettings) this.container.dynamicThemeSettings.get();
                        return new WelcomeViewModel(dynamicThemeSettings20);
                    default:
                        // Any subIndex below 0 or above 33 ends here, with the bad index carried
                        // in the error.
                        throw new AssertionError(this.subIndex);
                }
        }
    }
}
