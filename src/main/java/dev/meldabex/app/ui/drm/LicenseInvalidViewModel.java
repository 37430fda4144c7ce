/*
 * Holds the repository for this screen, a Compose state flag for loading, and a shared flow for
 * events. The loading flag starts as false, so the screen begins in its non-loading state.
 */
package dev.meldabex.app.ui.drm;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import unnamed.CoroutineUtils;
import unnamed.AuthTokenProvider;
import unnamed.MutableStateHolder;
import unnamed.ComposableFunctions;

public final class LicenseInvalidViewModel extends ViewModel {
    public final AuthTokenProvider licenseRepository;
    public final MutableStateHolder loading;
    public final MutableSharedFlow _eventChannel;

    public LicenseInvalidViewModel(AuthTokenProvider licenseRepository) {
        this.licenseRepository = licenseRepository;
        // Wrapped in Compose state, so Compose code that reads it recomposes when the value
        // changes.
        loading = (MutableStateHolder) ComposableFunctions.mutableStateOf(Boolean.FALSE);
        _eventChannel = (MutableSharedFlow) CoroutineUtils.mutableSharedFlow(0, 0, null, 7);
    }
}
