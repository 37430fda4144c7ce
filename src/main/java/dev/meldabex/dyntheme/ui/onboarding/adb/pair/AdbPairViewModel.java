/*
 * Holds the pairing screen's Compose state (pairing, ADB enabled, prompt shown), a pairing event
 * flow, and a polling job built from pairingDelay and launched at construction. checkAdbReady()
 * takes readiness from one of two sources, depending on whether the permission checker reports
 * itself available. It may also switch pairing on as a side effect.
 */
package dev.meldabex.dyntheme.ui.onboarding.adb.pair;

import unnamed.CollectionArrays;
import unnamed.ComposableFunctions;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;
import unnamed.CoroutineUtils;
import unnamed.MutableStateHolder;
import unnamed.PairingDelayCoroutineKt;
import unnamed.PermissionChecker;
import unnamed.PermissionCheckerImpl;
import unnamed.PortManager;
import unnamed.RangeMath;
import unnamed.SharedPrefsFactory;
import unnamed.ThemeEventBus;
import androidx.lifecycle.ViewModel;

public final class AdbPairViewModel extends ViewModel {

    public final PortManager adbController;
    public final PermissionChecker permissionChecker;
    public final SharedPrefsFactory rootDetector;

    public final ThemeEventBus backendRepository;

    public final MutableStateHolder pairing;
    public final MutableStateHolder isAdbEnabled;
    public final MutableStateHolder promptShown;
    public final MutableSharedFlow pairingEvents;
    public final Job pollingJob;

    public AdbPairViewModel(PortManager adbController, PermissionChecker permissionChecker, SharedPrefsFactory rootDetector, ThemeEventBus backendRepository) {

        this.adbController = adbController;
        this.permissionChecker = permissionChecker;
        this.rootDetector = rootDetector;
        this.backendRepository = backendRepository;
        this.pairing = (MutableStateHolder) ComposableFunctions.createState(false);
        this.isAdbEnabled = (MutableStateHolder) ComposableFunctions.createState(false);
        this.promptShown = (MutableStateHolder) ComposableFunctions.createState(false);
        this.pairingEvents = CoroutineUtils.mutableSharedFlow(0, 0, null, 7);
        // Kept as a Job so the fragment can cancel it before starting the pairing service;
        // otherwise it runs until viewModelScope is cleared.
        this.pollingJob = RangeMath.launch$default(CollectionArrays.getViewModelScope(this), null, 0, PairingDelayCoroutineKt.pairingDelay(this), 3);
    }

    public final void setAdbEnabled(boolean enabled) {
        isAdbEnabled.setValue(enabled);
    }

    public final boolean checkAdbReady() {
        boolean ready;
        // permissionChecker must be a PermissionCheckerImpl here, or the cast throws
        // ClassCastException.
        if (!((PermissionCheckerImpl) permissionChecker).isAvailable()) {
            // Without the checker, readiness comes from rootDetector. If the backend is connected
            // but that source reports not configured, pairing is switched on and false is
            // returned: state true with isConfigured() false gives pairing true and a result of
            // false.
            ready = rootDetector.isConfigured();
            if ((Boolean) backendRepository.state.getValue() && !ready) {
                this.setPairing(true);
            }
        } else {
            // With the checker available, readiness is the backend state alone; a null state value
            // would fail on unboxing.
            ready = (Boolean) backendRepository.state.getValue();
        }
        return ready;
    }

    public final void setPairing(boolean value) {
        pairing.setValue(value);
    }

    public final void setPromptShown(boolean value) {
        promptShown.setValue(value);
    }

    /** The ADB backend is connected already, so there is nothing to pair. */
    public final boolean isPaired() {
        return (Boolean) backendRepository.state.getValue();
    }
}
