/*
 * Holds state shared across the main screens: status, loading, refreshing, error and selection
 * flows, two LiveData streams and a signal channel, alongside the injected context, service
 * connection, settings, wallpaper resolver and support info. Status starts at Loading. refresh()
 * launches StatusCheckCoroutine with this view model on the IO dispatcher in viewModelScope, so
 * the check is cancelled when the view model is cleared.
 */
package dev.meldabex.dyntheme.ui.main;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import unnamed.CollectionArrays;
import unnamed.CornerSizes2;
import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.RangeMath;
import unnamed.SharedViewModel;
import unnamed.SignalChannel;
import unnamed.StatusCheckCoroutine;
import unnamed.StatusKind;
import unnamed.StoreKeys;
import unnamed.ThemeServiceConnection;
import androidx.lifecycle.ViewModel;
import unnamed.WallpaperColorResolver;

public final class MainSharedViewModel extends ViewModel implements SharedViewModel {
    public final Context context;
    public final ThemeServiceConnection preferences;
    public final DynamicThemeSettings themeRepository;
    public final WallpaperColorResolver adbRepository;
    public final DynThemeSupport backendInfo;

    public final MutableLiveData events = new MutableLiveData();

    public MainSharedViewModel(Context context, ThemeServiceConnection preferences, DynamicThemeSettings themeRepository, WallpaperColorResolver adbRepository, DynThemeSupport backendInfo) {
        this.context = context;
        this.preferences = preferences;
        this.themeRepository = themeRepository;
        this.adbRepository = adbRepository;
        this.backendInfo = backendInfo;
    }

    public final SignalChannel refreshEvents = new SignalChannel();

    public final MutableStateFlow isRefreshing = CornerSizes2.stateFlowOf(Boolean.valueOf(false));

    public final MutableStateFlow isLoading = CornerSizes2.stateFlowOf(Boolean.valueOf(false));

    public final MutableStateFlow errorState = CornerSizes2.stateFlowOf(null);

    public final MutableStateFlow selectedItem = CornerSizes2.stateFlowOf(null);

    public final MutableLiveData navigationEvents = new MutableLiveData();

    /**
     * With showLoading false, whatever status is already shown stays while the check runs, so a
     * silent refresh does not flash the loading state. With true, status is reset to Loading on
     * the calling thread before the coroutine is launched.
     */
    public final void refresh(boolean showLoading) {
        if (showLoading) {
            this.status.setValue(StatusKind.Loading);
        }
        RangeMath.launch$default(CollectionArrays.getViewModelScope(this), StoreKeys.ioDispatcher, 0, new StatusCheckCoroutine(this, null), 2);
    }

    /**
     * Starts at Loading, so anything observing it before the first check finishes sees the loading
     * state.
     */
    public final MutableStateFlow status = CornerSizes2.stateFlowOf(StatusKind.Loading);
}
