/*
 * Backs the main screen. It holds Compose state for the dialog, dark mode and selected option, and
 * flows for the theming switch and the accent value. It reloads the theme service through
 * ThemeSelectCoroutine. Every collector is started in the constructor on viewModelScope, so each
 * runs from creation until the view model is cleared. The theming flag is only read when
 * refreshState() is called, so it must be called again to see changes made outside the app.
 */
package dev.meldabex.dyntheme.ui.main;

import android.content.Context;
import android.provider.Settings;

import unnamed.CollectionArrays;
import unnamed.ComposableFunctions;
import unnamed.CornerSizes2;
import unnamed.DbUtil;
import unnamed.DynamicThemeSettings;
import unnamed.FilteredFlow;
import unnamed.LicenseChecker;
import unnamed.LoadStatus;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.MutableStateHolder;
import unnamed.RefreshResult;
import unnamed.SignalChannel;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ThemeSelectCoroutineKt;
import unnamed.ThemeServiceConnection;
import androidx.lifecycle.ViewModel;
import unnamed.ViewModelAction;
import unnamed.WallpaperColorResolver;

public final class MainViewModel extends ViewModel {
    public final DynamicThemeSettings themeRepository;
    public final LicenseChecker pairRepository;
    public final WallpaperColorResolver adbRepository;
    public final ThemeServiceConnection appRepository;

    public final MutableStateHolder dialogVisible;
    public final MutableStateFlow accentColor;
    public final MutableStateFlow isSystemThemeEnabled;
    public final SignalChannel resetEvents;
    public final MutableStateHolder darkMode;
    public final MutableStateHolder selectedOption;
    public final long animationDurationMs;

    public RefreshResult settings;
    public boolean isDark;
    public boolean isEnabled;
    public final FilteredFlow filteredState;

    public MainViewModel(Context context, DynamicThemeSettings themeRepository, LicenseChecker pairRepository, WallpaperColorResolver adbRepository, ThemeServiceConnection appRepository) {
        this.themeRepository = themeRepository;
        this.pairRepository = pairRepository;
        this.adbRepository = adbRepository;
        this.appRepository = appRepository;

        // The system animator scale times a 450 ms base, with a scale of 1 when the setting is
        // absent. A scale of 1 gives 450, 0.5 gives 225, and 0 (animations off) gives 0.
        double scaledDuration = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) * 450L;
        // Math.round would quietly turn NaN into 0, so a NaN scale is rejected instead and the
        // view model fails to construct.
        if (Double.isNaN(scaledDuration)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        this.animationDurationMs = Math.round(scaledDuration);

        Boolean initial = Boolean.FALSE;
        this.dialogVisible = (MutableStateHolder) ComposableFunctions.createState(initial);
        // Seeded from the repository's refreshPending value at construction time rather than a
        // fixed default.
        this.accentColor = CornerSizes2.stateFlowOf(appRepository.refreshPending);
        this.isSystemThemeEnabled = CornerSizes2.stateFlowOf(initial);
        this.resetEvents = new SignalChannel();
        this.darkMode = (MutableStateHolder) ComposableFunctions.createState(initial);
        this.selectedOption = (MutableStateHolder) ComposableFunctions.createState(null);
        // Each update from appRepository.stateUpdates goes to ViewModelAction variant 0 for as
        // long as viewModelScope lives.
        DbUtil.collect(appRepository.stateUpdates, CollectionArrays.getViewModelScope(this), new ViewModelAction(this, 0));
        StateFlow themeState = themeRepository.stateFlow;
        // The wrapped theme flow is used twice: it is collected here through ViewModelAction
        // variant 1, and it is chained through two more FilteredFlow stages to build
        // filteredState, which this constructor exposes but does not collect.
        FilteredFlow themeFlow = new FilteredFlow(themeState, this, 0);
        DbUtil.collect(themeFlow, CollectionArrays.getViewModelScope(this), new ViewModelAction(this, 1));
        FilteredFlow mappedFlow = new FilteredFlow(themeFlow, this, 1);
        this.filteredState = new FilteredFlow(mappedFlow, this, 2);
    }

    public final void setDarkMode(boolean v) {
        this.darkMode.setValue(v);
    }

    public final void dismissDialog() {
        this.dialogVisible.setValue(Boolean.FALSE);
    }

    public final void selectOption(LoadStatus option) {
        this.selectedOption.setValue(option);
    }

    /** The result of the last reload (updateTheme), or null before the first. */
    public final RefreshResult getLastResult() {
        return this.settings;
    }

    /** Reads again whether theming is on, which the quick settings tile can change meanwhile. */
    public final void refreshState() {
        this.isSystemThemeEnabled.setValue(this.themeRepository.isServiceEnable());
    }

    /** Reloads the service (restarting it if asked) and shows the notice its result calls for. */
    public final Object updateTheme(boolean restart, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ThemeSelectCoroutineKt.ThemeSelectCoroutine(this, restart, continuation);
    }
}
