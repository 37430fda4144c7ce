package dev.meldabex.dyntheme.ui.onboarding.adb.pair;

import unnamed.CollectionArrays;
import unnamed.ComposableFunctions;
import unnamed.CoroutineJob;
import unnamed.EventChannel;
import unnamed.MutableStateHolder;
import unnamed.PairingDelayCoroutine;
import unnamed.PermissionChecker;
import unnamed.PermissionCheckerImpl;
import unnamed.PortManager;
import unnamed.RangeMath;
import unnamed.RootDetector;
import unnamed.ThemeEventBus;
import androidx.lifecycle.ViewModel;

/**
 * The polling job starts as soon as the view model is built and lives in its scope.
 * startPairingService cancels it.
 */
public final class AdbPairViewModel extends ViewModel {

    public final PortManager adbController;
    public final PermissionChecker permissionChecker;
    public final RootDetector rootDetector;

    public final ThemeEventBus backendRepository;

    public final MutableStateHolder pairing;
    public final MutableStateHolder isAdbEnabled;
    public final EventChannel pairingEvents;
    public final CoroutineJob pollingJob;

    public AdbPairViewModel(PortManager adbController, PermissionChecker permissionChecker, RootDetector rootDetector, ThemeEventBus backendRepository) {

        this.adbController = adbController;
        this.permissionChecker = permissionChecker;
        this.rootDetector = rootDetector;
        this.backendRepository = backendRepository;
        this.pairing = (MutableStateHolder) ComposableFunctions.createState(false);
        this.isAdbEnabled = (MutableStateHolder) ComposableFunctions.createState(false);
        this.pairingEvents = new EventChannel();
        this.pollingJob = (CoroutineJob) RangeMath.launch$default(CollectionArrays.getViewModelScope(this), null, 0, new PairingDelayCoroutine(this, null), 3);
    }

    public final void setAdbEnabled(boolean enabled) {
        isAdbEnabled.setValue(enabled);
    }

    /**
     * When the permission checker is unavailable, readiness depends on root. If the backend
     * reports true but there is no root, pairing mode is switched on. Otherwise readiness is the
     * backend state itself.
     */
    public final boolean checkAdbReady() {
        boolean ready;
        if (!((PermissionCheckerImpl) permissionChecker).isAvailable()) {
            ready = rootDetector.isRooted();
            if ((Boolean) backendRepository.state.getValue() && !ready) {
                this.setPairing(true);
            }
        } else {
            ready = (Boolean) backendRepository.state.getValue();
        }
        return ready;
    }

    public final void setPairing(boolean value) {
        pairing.setValue(value);
    }
}
