/*
 * Holds the state for the profile details screen: a state flow that starts at
 * ProfileUiState.LOADING, an enabled flow that starts false, and the loaded flag that
 * ProfileDetailsFragment uses to fetch only once. Construction fails with IllegalStateException
 * when the LicenseChecker reports that the feature is unsupported.
 */
package dev.meldabex.dyntheme.ui.profiles.web.details;

import androidx.lifecycle.ViewModel;
import unnamed.CornerSizes2;
import unnamed.DynamicThemeSettings;
import unnamed.LicenseChecker;
import unnamed.ProfileUiState;
import unnamed.SyncApi;
import unnamed.ThemeProfileManager;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProfileDetailsViewModel extends ViewModel {
    public final DynamicThemeSettings preferences;
    public final SyncApi cache;
    public final ThemeProfileManager profileStore;
    public final MutableStateFlow state;
    public final MutableStateFlow enabledState;
    /**
     * Starts false; ProfileDetailsFragment sets it to true just before it starts the first fetch.
     */
    public boolean loaded;

    public ProfileDetailsViewModel(DynamicThemeSettings preferences, SyncApi cache, ThemeProfileManager profileStore, LicenseChecker stateHolder) {
        this.preferences = preferences;
        this.cache = cache;
        this.profileStore = profileStore;
        ProfileUiState loadingState = ProfileUiState.LOADING;
        this.state = CornerSizes2.valueFlowOf(loadingState);
        Boolean initialEnabled = Boolean.FALSE;
        this.enabledState = CornerSizes2.valueFlowOf(initialEnabled);

        // The check comes after the fields are assigned, and throwing here means the view model is
        // never handed out.
        if (!stateHolder.isSupported()) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }
}
