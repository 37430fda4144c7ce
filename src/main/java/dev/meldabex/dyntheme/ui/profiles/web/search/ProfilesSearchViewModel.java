/*
 * Keeps the search screen's UI state in Compose mutable state objects and passes true to
 * ScreenStateHolder. The constructor starts two collections in viewModelScope, one on the
 * inherited queryFlow and one on resultsFlow. Each feeds a SearchCollector built with this view
 * model and its own int. These collections run for the view model's lifetime. The fragment reads
 * statusBarHeight and toolbarHeight for padding, and callers switch searchActive through its
 * accessors.
 */
package dev.meldabex.dyntheme.ui.profiles.web.search;

import android.content.Context;

import unnamed.CollectionArrays;
import unnamed.ComposableFunctions;
import unnamed.DbUtil;
import unnamed.DynamicThemeSettings;
import unnamed.MutableStateHolder;
import unnamed.ScreenStateHolder;
import unnamed.SearchCollector;
import unnamed.SyncApi;
import unnamed.ThemeProfileManager;
import unnamed.WallpaperColorResolver;

public final class ProfilesSearchViewModel extends ScreenStateHolder {

    public final MutableStateHolder statusBarHeight;
    public final MutableStateHolder toolbarHeight;
    public final MutableStateHolder showSuggestions;

    /**
     * Field initializers run before the constructor body, so loading and the other state holders
     * are all assigned before either collection starts.
     */
    public final MutableStateHolder loading = (MutableStateHolder) ComposableFunctions.mutableStateOf(false);
    public final MutableStateHolder searchActive;

    public ProfilesSearchViewModel(Context context, DynamicThemeSettings settings, SyncApi syncApi, WallpaperColorResolver wallpaperResolver, ThemeProfileManager profileManager) {
        super(context, settings, syncApi, wallpaperResolver, profileManager, true);
        // Both heights start at 0, so a fragment that reads them before they are set gets no top
        // padding.
        statusBarHeight = (MutableStateHolder) ComposableFunctions.mutableStateOf(0);
        toolbarHeight = (MutableStateHolder) ComposableFunctions.mutableStateOf(0);
        showSuggestions = (MutableStateHolder) ComposableFunctions.mutableStateOf(true);
        searchActive = (MutableStateHolder) ComposableFunctions.mutableStateOf(true);
        DbUtil.collectIn(queryFlow, CollectionArrays.viewModelScope(this), new SearchCollector(this, 0));
        DbUtil.collectIn(resultsFlow, CollectionArrays.viewModelScope(this), new SearchCollector(this, 1));
    }

    /**
     * Writing into the Compose state makes composables that read searchActive recompose with the
     * new value.
     */
    public final void setSearchActive(boolean searchActive) {
        this.searchActive.setValue(searchActive);
    }

    public final boolean getSearchActive() {
        return (boolean) this.searchActive.getValue();
    }
}
