/*
 * Builds the root settings list and keeps the state behind it. The constructor records the
 * settings, the backend provider and the licence mode flow, and derives a UiFeaturesState from
 * theme availability and device support. It then adds a service switch and navigation entries for
 * color, wallpaper, an optional launcher entry, backend and premium. The color, backend and
 * premium entries are kept in fields. After the adapter is built, it observes settings.callback
 * through BackendEventFilter and checker.modeState through SubscriptionEmitter, both in the view
 * model's scope.
 */
package dev.meldabex.dyntheme.ui.settings.root;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.content.Context;

import de.Maxr1998.modernpreferences.PreferenceScreen;
import de.Maxr1998.modernpreferences.PreferencesAdapter;

import dev.meldabex.dyntheme.R;

import unnamed.AuthTokenProvider;
import unnamed.BackendEventFilter;
import unnamed.BillingRepository;
import unnamed.CollectionArrays;
import unnamed.ComposableFunctions;
import unnamed.CoroutineUtils;
import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import unnamed.LaunchTask;
import unnamed.LicenseChecker;
import unnamed.MutableStateHolder;
import unnamed.NavigationPreference;
import unnamed.OsType;
import unnamed.PreferenceViewModel;
import unnamed.PremiumBindAction;
import unnamed.PremiumClickAction;
import unnamed.SettingsDescriptionUpdater;
import unnamed.SubscriptionEmitter;
import unnamed.SuspendDispatch;
import unnamed.SwitchBarBackground;
import unnamed.UiFeaturesState;

public final class RootSettingsViewModel extends PreferenceViewModel {
    public final PreferencesAdapter adapter;
    /**
     * Computed once in the constructor from values read at that time.
     */
    public final UiFeaturesState pageState;
    public final MutableStateHolder premiumFlag;
    public final MutableSharedFlow navEvents;
    public final MutableSharedFlow eventChannel;
    public final DynamicThemeSettings settings;
    public final AuthTokenProvider backendRepo;
    /**
     * This is the same flow as checker.modeState, which the constructor also hands to
     * SubscriptionEmitter.
     */
    public final StateFlow licenseState;
    public final MutableStateFlow flowState;
    public NavigationPreference colorEntry;
    public NavigationPreference backendEntry;
    public NavigationPreference premiumEntry;
    /** A running refresh of the premium entry; SubscriptionEmitter cancels it when the licence state changes. */
    public Job refreshJob;

    @Override
    public final PreferencesAdapter getAdapter() {
        return this.adapter;
    }

    public RootSettingsViewModel(DynamicThemeSettings settings, AuthTokenProvider backendRepo, LicenseChecker checker, DynThemeSupport supportInfo, BillingRepository billing) {
        this.settings = settings;
        this.backendRepo = backendRepo;
        this.licenseState = checker.modeState;
        this.flowState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        // Example: with the theme available on a compatible device this gives (true, true,
        // canApplyDynamicColor, false, false). With the theme unavailable it gives (true, false,
        // canApplyDynamicColor, true, true) regardless of compatibility, because the first
        // argument is true whenever the theme is unavailable.
        UiFeaturesState features = new UiFeaturesState(!settings.isThemeAvailable() || supportInfo.isCompatible(), settings.isThemeAvailable(), settings.canApplyDynamicColor(), !settings.isThemeAvailable(), !settings.isThemeAvailable());
        this.pageState = features;
        this.premiumFlag = (MutableStateHolder) ComposableFunctions.mutableStateOf(Boolean.FALSE);
        this.navEvents = CoroutineUtils.createChannel(0, 0, null, 7);
        this.eventChannel = CoroutineUtils.createChannel(0, 0, null, 7);
        Context context = settings.context;
        PreferenceScreen.Builder builder = new PreferenceScreen.Builder(context);
        builder.setPreferenceFileName(DynamicThemeSettings.PREFERENCES_NAME);

        // The service switch is added first, so it heads the list.
        SwitchBarBackground enablePref = new SwitchBarBackground();
        enablePref.setTitleRes(R.string.settings_enable_service);
        enablePref.setDefaultValue(true);
        builder.addPreferenceItem(enablePref);

        // Example: with the service on and the theme unavailable, the entry is enabled; if either
        // the service is off or the theme is available, it is disabled. Unlike the wallpaper,
        // launcher and backend entries, which depend on serviceEnable, this entry has no
        // dependency.
        boolean colorEnabled = settings.isServiceEnable() && !settings.isThemeAvailable();
        NavigationPreference colorPref = new NavigationPreference("nav_settings_color");
        colorPref.setTitleRes(R.string.settings_color);
        colorPref.setIconRes(R.drawable.ic_fluent_color_24_regular);
        colorPref.showArrow = false;
        colorPref.setEnabled(colorEnabled);
        colorPref.setDependency(null);
        // Each entry's click listener carries the navigation action id for its own destination.
        colorPref.setClickListener(new LaunchTask(this, R.id.action_settings_root_to_color, 0));
        // The color entry sets no summary resource. Its pre-bind listener receives the entry and
        // this model and runs before the entry is bound.
        colorPref.setPreBindListener(new SettingsDescriptionUpdater(colorPref, this, 0));
        builder.addPreferenceItem(colorPref);
        this.colorEntry = colorPref;

        NavigationPreference wallpaperPref = new NavigationPreference("nav_settings_wallpaper");
        wallpaperPref.setTitleRes(R.string.settings_wallpaper);
        wallpaperPref.setSummaryRes(R.string.settings_wallpaper_desc);
        wallpaperPref.setIconRes(R.drawable.ic_fluent_wallpaper_24_regular);
        wallpaperPref.showArrow = false;
        wallpaperPref.setEnabled(true);
        wallpaperPref.setDependency("serviceEnable");
        wallpaperPref.setClickListener(new LaunchTask(this, R.id.action_settings_root_to_wallpaper, 1));
        builder.addPreferenceItem(wallpaperPref);

        // These are the same two conditions that add switches in LauncherSettingsViewModel, so
        // whenever this entry is shown, the launcher screen has at least one switch.
        if (supportInfo.getEnabled() || supportInfo.getVendor() == OsType.Samsung) {
            NavigationPreference launcherPref = new NavigationPreference("nav_settings_launcher");
            launcherPref.setTitleRes(R.string.settings_launcher);
            launcherPref.setSummaryRes(R.string.settings_launcher_desc);
            launcherPref.setIconRes(R.drawable.ic_fluent_home_24_regular);
            launcherPref.showArrow = false;
            launcherPref.setEnabled(true);
            launcherPref.setDependency("serviceEnable");
            launcherPref.setClickListener(new LaunchTask(this, R.id.action_settings_root_to_launcher, 2));
            builder.addPreferenceItem(launcherPref);
        }

        NavigationPreference backendPref = new NavigationPreference("nav_settings_backend");
        backendPref.setTitleRes(R.string.settings_backend);
        backendPref.setIconRes(R.drawable.ic_fluent_launcher_settings_24_regular);
        backendPref.showArrow = false;
        backendPref.setEnabled(true);
        backendPref.setDependency("serviceEnable");
        backendPref.setClickListener(new LaunchTask(this, R.id.action_settings_root_to_backend, 3));
        backendPref.setPreBindListener(new SettingsDescriptionUpdater(backendPref, this, 1));
        builder.addPreferenceItem(backendPref);
        this.backendEntry = backendPref;

        NavigationPreference premiumPref = new NavigationPreference("settings_premium");
        premiumPref.setTitleRes(R.string.settings_premium);
        premiumPref.setIconRes(R.drawable.ic_fluent_star_24_regular);
        // The summary is read from the checker only once, here. The pre-bind listener below also
        // receives the checker and runs before each bind.
        premiumPref.setSummary(checker.getPremiumSummary());
        premiumPref.setClickListener(new PremiumClickAction(this, 2));
        premiumPref.setPreBindListener(new PremiumBindAction(premiumPref, checker, 2));
        builder.addPreferenceItem(premiumPref);
        this.premiumEntry = premiumPref;

        PreferenceScreen screen = builder.build();
        this.adapter = new PreferencesAdapter(screen);
        Flow events = settings.callback;
        CoroutineUtils.class.getClass();
        // Values from settings.callback pass through BackendEventFilter, which also receives this
        // model, before SuspendDispatch handles them in the view model's scope.
        unnamed.ViewModelUtils.observeFlow(new BackendEventFilter(events, this, 8), CollectionArrays.getViewModelScope(this), new SuspendDispatch(this, 23));
        // SubscriptionEmitter receives each value of checker.modeState together with the checker
        // and the billing repository.
        unnamed.ViewModelUtils.observeFlow(checker.modeState, CollectionArrays.getViewModelScope(this), new SubscriptionEmitter(this, checker, billing));
    }
}
