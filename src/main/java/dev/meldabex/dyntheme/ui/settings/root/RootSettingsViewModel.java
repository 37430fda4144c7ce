package dev.meldabex.dyntheme.ui.settings.root;

import kotlinx.coroutines.flow.Flow;
import android.content.Context;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import dev.meldabex.dyntheme.R;

import unnamed.AuthTokenProvider;
import unnamed.BackendCollector;
import unnamed.BackendEventFilter;
import unnamed.BillingRepository;
import unnamed.CollectionArrays;
import unnamed.ComposableFunctions;
import unnamed.CoroutineUtils;
import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import unnamed.EventBus;
import unnamed.EventChannel;
import unnamed.LaunchTask;
import unnamed.LicenseChecker;
import unnamed.LicenseStateCollector;
import unnamed.MonoSwitchBarPreference;
import unnamed.MutableStateHolder;
import unnamed.NavigationPreference;
import unnamed.OsType;
import unnamed.PreferenceScreen;
import unnamed.PreferenceScreenBuilder;
import unnamed.PreferenceViewModel;
import unnamed.PremiumBindAction;
import unnamed.PremiumClickAction;
import unnamed.SettingsDescriptionUpdater;
import unnamed.StateFlowFactory;
import unnamed.StateFlowHolder;
import unnamed.UiFeaturesState;

/**
 * Builds the root preference list and keeps references to the color, backend and premium entries
 * so their summaries can be refreshed after the screen is built.
 */
public final class RootSettingsViewModel extends PreferenceViewModel {
    public final PreferencesAdapter adapter;
    public final UiFeaturesState pageState;
    public final MutableStateHolder premiumFlag;
    public final EventBus navEvents;
    public final EventChannel eventChannel;
    public final DynamicThemeSettings settings;
    public final AuthTokenProvider backendRepo;
    public final StateFlowHolder licenseState;
    public final StateFlowHolder flowState;
    public NavigationPreference colorEntry;
    public NavigationPreference backendEntry;
    public NavigationPreference premiumEntry;

    @Override
    public final PreferencesAdapter getAdapter() {
        return this.adapter;
    }

    public RootSettingsViewModel(DynamicThemeSettings settings, AuthTokenProvider backendRepo, LicenseChecker checker, DynThemeSupport supportInfo, BillingRepository billing) {
        this.settings = settings;
        this.backendRepo = backendRepo;
        this.licenseState = checker.modeState;
        this.flowState = StateFlowFactory.create(Boolean.TRUE);
        // The first flag is true when the theme is unavailable or the device is compatible. The
        // last two flags are both just the negation of theme availability.
        UiFeaturesState features = new UiFeaturesState(!settings.isThemeAvailable() || supportInfo.isCompatible(), settings.isThemeAvailable(), settings.canApplyDynamicColor(), !settings.isThemeAvailable(), !settings.isThemeAvailable());
        this.pageState = features;
        this.premiumFlag = (MutableStateHolder) ComposableFunctions.mutableStateOf(Boolean.FALSE);
        this.navEvents = (EventBus) CoroutineUtils.createChannel(0, 0, null, 7);
        this.eventChannel = new EventChannel();
        Context context = settings.context;
        PreferenceScreenBuilder builder = new PreferenceScreenBuilder(context);
        builder.sharedPreferences = settings.preferences;

        // The master switch defaults to on. The wallpaper, launcher and backend entries declare a
        // dependency on "serviceEnable".
        MonoSwitchBarPreference enablePref = new MonoSwitchBarPreference();
        enablePref.titleRes = R.string.settings_enable_service;
        enablePref.defaultValue = true;
        builder.preference(enablePref);

        // Color settings are reachable only when colors are customizable and the theme is not
        // available.
        boolean colorEnabled = settings.isServiceEnable() && !settings.isThemeAvailable();
        NavigationPreference colorPref = new NavigationPreference("nav_settings_color");
        colorPref.titleRes = R.string.settings_color;
        colorPref.iconRes = R.drawable.ic_fluent_color_24_regular;
        colorPref.showArrow = false;
        colorPref.setEnabled(colorEnabled);
        colorPref.dependency = null;
        colorPref.onClick = new LaunchTask(this, R.id.action_settings_root_to_color, 0);
        colorPref.onBind = new SettingsDescriptionUpdater(colorPref, this, 0);
        builder.preference(colorPref);
        this.colorEntry = colorPref;

        NavigationPreference wallpaperPref = new NavigationPreference("nav_settings_wallpaper");
        wallpaperPref.titleRes = R.string.settings_wallpaper;
        wallpaperPref.summaryRes = R.string.settings_wallpaper_desc;
        wallpaperPref.iconRes = R.drawable.ic_fluent_wallpaper_24_regular;
        wallpaperPref.showArrow = false;
        wallpaperPref.setEnabled(true);
        wallpaperPref.dependency = "serviceEnable";
        wallpaperPref.onClick = new LaunchTask(this, R.id.action_settings_root_to_wallpaper, 1);
        builder.preference(wallpaperPref);

        // Shown for launcher support or on Samsung, which are the two cases where the launcher
        // screen has at least one switch.
        if (supportInfo.getEnabled() || supportInfo.getVendor() == OsType.Samsung) {
            NavigationPreference launcherPref = new NavigationPreference("nav_settings_launcher");
            launcherPref.titleRes = R.string.settings_launcher;
            launcherPref.summaryRes = R.string.settings_launcher_desc;
            launcherPref.iconRes = R.drawable.ic_fluent_home_24_regular;
            launcherPref.showArrow = false;
            launcherPref.setEnabled(true);
            launcherPref.dependency = "serviceEnable";
            launcherPref.onClick = new LaunchTask(this, R.id.action_settings_root_to_launcher, 2);
            builder.preference(launcherPref);
        }

        NavigationPreference backendPref = new NavigationPreference("nav_settings_backend");
        backendPref.titleRes = R.string.settings_backend;
        backendPref.iconRes = R.drawable.ic_fluent_launcher_settings_24_regular;
        backendPref.showArrow = false;
        backendPref.setEnabled(true);
        backendPref.dependency = "serviceEnable";
        backendPref.onClick = new LaunchTask(this, R.id.action_settings_root_to_backend, 3);
        backendPref.onBind = new SettingsDescriptionUpdater(backendPref, this, 1);
        builder.preference(backendPref);
        this.backendEntry = backendPref;

        NavigationPreference premiumPref = new NavigationPreference("settings_premium");
        premiumPref.titleRes = R.string.settings_premium;
        premiumPref.iconRes = R.drawable.ic_fluent_star_24_regular;
        // Sets an initial summary from the checker at build time; the bind action and the license
        // collector are passed the same checker.
        premiumPref.summaryText = checker.getPremiumSummary();
        premiumPref.onClick = new PremiumClickAction(this, 2);
        premiumPref.onBind = new PremiumBindAction(premiumPref, checker, 2);
        builder.preference(premiumPref);
        this.premiumEntry = premiumPref;

        PreferenceScreen screen = builder.build();
        this.adapter = new PreferencesAdapter(screen);
        Flow events = settings.callback;
        CoroutineUtils.class.getClass();
        // Both flows are observed in the view model scope, so their collectors stop when the view
        // model is cleared.
        unnamed.ViewModelUtils.observeFlow(new BackendEventFilter(events, this, 8), CollectionArrays.getViewModelScope(this), new BackendCollector(this, 23));
        unnamed.ViewModelUtils.observeFlow(checker.modeState, CollectionArrays.getViewModelScope(this), new LicenseStateCollector(this, checker, billing));
    }
}
