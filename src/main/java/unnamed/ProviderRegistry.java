/*
 * Dependency component that owns one ViewModelFactory2 for each id from 0 to 33 and exposes the
 * view-model factories to Hilt by class name. The constructor builds every factory with this
 * registry and its id. Ids 6 to 14 are wrapped with LazyProvider.of and kept in named fields; the
 * rest are kept unwrapped. getHiltViewModelMap pairs the unwrapped factories with VIEW_MODEL_NAMES
 * by position, viewModelKeys returns the same names as a set, and the assisted map is empty.
 */
package unnamed;

public final class ProviderRegistry implements ComponentMarker, ProviderScope {
    public ViewModelFactory2 providerForId0;
    public ViewModelFactory2 providerForId1;
    public ViewModelFactory2 providerForId2;
    public ViewModelFactory2 providerForId3;
    public ViewModelFactory2 providerForId4;
    /**
     * These nine fields hold ids 6 to 14 behind LazyProvider.of, not in id order: debugAdvanced 6,
     * contextHolder 7, debugInfoAdapter 8, crashInfoAdapter 9, themeProfileManager 10,
     * wallpaperColorResolver 11, wallpaperManager 12, profileAdapter 13, profileAuthSource 14.
     */
    public ValueProvider2 debugAdvancedProvider;
    public ValueProvider2 debugInfoAdapterProvider;
    public ValueProvider2 crashInfoAdapterProvider;
    public ValueProvider2 contextHolderProvider;
    public ValueProvider2 wallpaperManagerProvider;
    public ValueProvider2 wallpaperColorResolverProvider;
    public ValueProvider2 profileAdapterProvider;
    public ValueProvider2 profileAuthSource;
    public ValueProvider2 themeProfileManagerProvider;
    public ViewModelFactory2 providerForId5;
    public ViewModelFactory2 providerForId15;
    public ViewModelFactory2 providerForId16;
    public ViewModelFactory2 providerForId17;
    public ViewModelFactory2 providerForId18;
    public ViewModelFactory2 providerForId19;
    public ViewModelFactory2 providerForId20;
    public ViewModelFactory2 providerForId21;
    public ViewModelFactory2 providerForId22;
    public ViewModelFactory2 providerForId23;
    public ViewModelFactory2 providerForId24;
    public ViewModelFactory2 providerForId25;
    public ViewModelFactory2 providerForId26;
    public ViewModelFactory2 providerForId27;
    public ViewModelFactory2 providerForId28;
    public ViewModelFactory2 providerForId29;
    public ViewModelFactory2 providerForId30;
    public ViewModelFactory2 providerForId31;
    public ViewModelFactory2 providerForId32;
    public ViewModelFactory2 providerForId33;

    public ProviderRegistry(DependencyContainer dependencyContainer, ScopeRef providerSpec) {
        // Each factory receives this registry while the constructor is still running, so fields
        // assigned after it are still null at that moment; the first factory sees every other
        // field null.
        this.providerForId0 = new ViewModelFactory2(dependencyContainer, this, 0, 1);
        this.providerForId1 = new ViewModelFactory2(dependencyContainer, this, 1, 1);
        this.providerForId2 = new ViewModelFactory2(dependencyContainer, this, 2, 1);
        this.providerForId3 = new ViewModelFactory2(dependencyContainer, this, 3, 1);
        this.providerForId4 = new ViewModelFactory2(dependencyContainer, this, 4, 1);
        // Only the third argument differs between factories; the final 1 is passed to every one.
        this.debugAdvancedProvider = LazyProvider.of(new ViewModelFactory2(dependencyContainer, this, 6, 1));
        this.debugInfoAdapterProvider = LazyProvider.of(new ViewModelFactory2(dependencyContainer, this, 8, 1));
        this.crashInfoAdapterProvider = LazyProvider.of(new ViewModelFactory2(dependencyContainer, this, 9, 1));
        this.contextHolderProvider = LazyProvider.of(new ViewModelFactory2(dependencyContainer, this, 7, 1));
        this.wallpaperManagerProvider = LazyProvider.of(new ViewModelFactory2(dependencyContainer, this, 12, 1));
        this.wallpaperColorResolverProvider = LazyProvider.of(new ViewModelFactory2(dependencyContainer, this, 11, 1));
        this.profileAdapterProvider = LazyProvider.of(new ViewModelFactory2(dependencyContainer, this, 13, 1));
        this.profileAuthSource = LazyProvider.of(new ViewModelFactory2(dependencyContainer, this, 14, 1));
        this.themeProfileManagerProvider = LazyProvider.of(new ViewModelFactory2(dependencyContainer, this, 10, 1));
        // Ids 5 and 15 to 33 are built after the wrapped ones and kept unwrapped;
        // getHiltViewModelMap calls their get() directly.
        this.providerForId5 = new ViewModelFactory2(dependencyContainer, this, 5, 1);
        this.providerForId15 = new ViewModelFactory2(dependencyContainer, this, 15, 1);
        this.providerForId16 = new ViewModelFactory2(dependencyContainer, this, 16, 1);
        this.providerForId17 = new ViewModelFactory2(dependencyContainer, this, 17, 1);
        this.providerForId18 = new ViewModelFactory2(dependencyContainer, this, 18, 1);
        this.providerForId19 = new ViewModelFactory2(dependencyContainer, this, 19, 1);
        this.providerForId20 = new ViewModelFactory2(dependencyContainer, this, 20, 1);
        this.providerForId21 = new ViewModelFactory2(dependencyContainer, this, 21, 1);
        this.providerForId22 = new ViewModelFactory2(dependencyContainer, this, 22, 1);
        this.providerForId23 = new ViewModelFactory2(dependencyContainer, this, 23, 1);
        this.providerForId24 = new ViewModelFactory2(dependencyContainer, this, 24, 1);
        this.providerForId25 = new ViewModelFactory2(dependencyContainer, this, 25, 1);
        this.providerForId26 = new ViewModelFactory2(dependencyContainer, this, 26, 1);
        this.providerForId27 = new ViewModelFactory2(dependencyContainer, this, 27, 1);
        this.providerForId28 = new ViewModelFactory2(dependencyContainer, this, 28, 1);
        this.providerForId29 = new ViewModelFactory2(dependencyContainer, this, 29, 1);
        this.providerForId30 = new ViewModelFactory2(dependencyContainer, this, 30, 1);
        this.providerForId31 = new ViewModelFactory2(dependencyContainer, this, 31, 1);
        this.providerForId32 = new ViewModelFactory2(dependencyContainer, this, 32, 1);
        this.providerForId33 = new ViewModelFactory2(dependencyContainer, this, 33, 1);
    }

    /**
     * The view models this component builds, by class name, in the order of their provider ids.
     */
    public static final String[] VIEW_MODEL_NAMES = {
            "dev.meldabex.app.ui.onboarding.adb.dev.AdbDevOptionsViewModel",
            "dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairViewModel",
            "dev.meldabex.dyntheme.ui.colors.advanced.AdvancedColorsViewModel",
            "dev.meldabex.dyntheme.ui.settings.color.ColorSettingsViewModel",
            "dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel",
            "dev.meldabex.dyntheme.ui.settings.debug.DebugSettingsViewModel",
            "dev.meldabex.dyntheme.ui.settings.launcher.LauncherSettingsViewModel",
            "dev.meldabex.app.ui.drm.LicenseInvalidViewModel",
            "dev.meldabex.dyntheme.ui.main.MainSharedViewModel",
            "dev.meldabex.dyntheme.ui.main.MainViewModel",
            "dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel",
            "dev.meldabex.dyntheme.ui.onboarding.OnboardingViewModel",
            "dev.meldabex.dyntheme.ui.overview.OverviewViewModel",
            "dev.meldabex.dyntheme.ui.colors.palette.PaletteViewModel",
            "dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel",
            "dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel",
            "dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel",
            "dev.meldabex.dyntheme.ui.profiles.web.index.ProfilesIndexViewModel",
            "dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel",
            "dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel",
            "dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel",
            "dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel",
            "dev.meldabex.dyntheme.ui.colors.styles.StylesViewModel",
            "dev.meldabex.dyntheme.ui.settings.wallpaper.WallpaperSettingsViewModel",
            "dev.meldabex.dyntheme.ui.onboarding.welcome.WelcomeViewModel"};

    /**
     * Builds a new mutable HashSet on each call, so callers may change it without touching
     * VIEW_MODEL_NAMES; the 25 names are distinct, giving 25 keys.
     */
    public static java.util.Set<String> viewModelKeys() {
        return new java.util.HashSet<>(java.util.Arrays.asList(VIEW_MODEL_NAMES));
    }

    /**
     * The view model providers, keyed as VIEW_MODEL_NAMES; each get() builds a new view model.
     */
    @Override
    public final java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Position i here must match name i. Ids 0 to 5 take the first six names, then id 15 takes
        // LauncherSettingsViewModel at position 6, and so on through id 33 for WelcomeViewModel at
        // position 24. Adding to or reordering one array without the other pairs names with the
        // wrong factories.
        ValueProvider2[] providers = {this.providerForId0, this.providerForId1, this.providerForId2, this.providerForId3, this.providerForId4, this.providerForId5,
                this.providerForId15, this.providerForId16, this.providerForId17, this.providerForId18, this.providerForId19, this.providerForId20,
                this.providerForId21, this.providerForId22, this.providerForId23, this.providerForId24, this.providerForId25, this.providerForId26,
                this.providerForId27, this.providerForId28, this.providerForId29, this.providerForId30, this.providerForId31, this.providerForId32,
                this.providerForId33};
        // A fresh HashMap on each call. The loop runs to providers.length, so a providers array
        // longer than the names throws ArrayIndexOutOfBoundsException, and extra names would be
        // left out of the map.
        java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>();
        for (int i = 0; i < providers.length; i++) {
            // Copied to a final local so the lambda captures this one factory; i changes on every
            // pass and cannot be captured.
            final ValueProvider2 provider = providers[i];
            // The lambda defers get() until a map value is asked for, and the cast throws
            // ClassCastException if a factory yields something that is not a ViewModel.
            map.put(VIEW_MODEL_NAMES[i], () -> (androidx.lifecycle.ViewModel) provider.get());
        }
        return map;
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public final java.util.Map<String, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so callers cannot add entries to it.
        return java.util.Collections.emptyMap();
    }
}
