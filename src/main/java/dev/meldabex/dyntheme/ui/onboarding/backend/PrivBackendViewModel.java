/*
 * Works out which privileged backends onboarding can offer and runs the permission step for the
 * one chosen. The constructor probes once: an executable su on PATH, overlay support, a privileged
 * app and unprivileged mode. From these it derives the availability flags, the ADB description and
 * the starting selection. A request is pending while requestState is nonzero.
 * applyPendingRequest() checks the grant for the pending or selected mode; on success it commits
 * or emits and clears the request, and on failure it sets a fallback prompt. Shizuku answers
 * arrive later through onRequestPermissionResult.
 */
package dev.meldabex.dyntheme.ui.onboarding.backend;

import dev.meldabex.dyntheme.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.AuthTokenProvider;
import unnamed.BackendCheckCoroutine;
import unnamed.BackendWhenMappings;
import unnamed.CollectionArrays;
import unnamed.ComposableFunctions;
import unnamed.CornerSizes2;
import unnamed.CoroutineUtils;
import unnamed.DbUtil;
import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import kotlinx.coroutines.flow.MutableSharedFlow;
import unnamed.EventEmitCoroutine;
import unnamed.FallbackMode;
import unnamed.IllegalSchemeException;
import unnamed.ModeEnum;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.MutableStateHolder;
import unnamed.OsType;
import unnamed.PrefCodec;
import unnamed.RangeMath;
import unnamed.SettingsAction;
import rikka.shizuku.Shizuku;
import unnamed.StringBuilders;
import unnamed.StringSplitter;
import androidx.lifecycle.ViewModel;

public final class PrivBackendViewModel extends ViewModel implements Shizuku.OnRequestPermissionResultListener, Shizuku.OnBinderDeadListener {
    public final DynThemeSupport backendInfo;
    public final AuthTokenProvider permissionState;
    public final boolean hasSystemPermission;
    public final boolean hasSuBinary;
    public final boolean isSupportedDevice;
    public final boolean isUnprivEnabled;
    public final boolean adbSupported;
    public final boolean adbAvailable;
    public final boolean anyAvailable;

    public final MutableStateHolder isBusy;
    public final int descriptionRes;
    public final MutableStateFlow selectedBackend;
    public final MutableStateFlow pendingBackend;
    public final MutableSharedFlow backendEvents;

    public final MutableStateHolder selectedFallback;
    public final boolean shizukuSupported;
    /**
     * rootGranted is read as the grant for the root case. shizukuBound is true once a Shizuku
     * permission request has been sent, until the next Shizuku check. requestState 0 means no
     * request is pending.
     */
    public boolean rootGranted;
    public boolean shizukuBound;
    public int requestState;

    public PrivBackendViewModel(DynamicThemeSettings themeRepository, DynThemeSupport backendInfo, AuthTokenProvider permissionState) {

        this.backendInfo = backendInfo;
        this.permissionState = permissionState;

        // Look for an executable su binary in any PATH entry
        String path = System.getenv("PATH");
        boolean suPathFound = false;
        if (path != null) {
            // PATH is split on ':' and "/su" is appended to each entry. For "/sbin:/system/bin" it
            // tests /sbin/su, then /system/bin/su, and stops at the first executable one. A null
            // PATH leaves hasSuBinary false.
            List entries = StringSplitter.split(path, new char[]{':'}, 0, 6);
            if (!entries.isEmpty()) {
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    String dir = (String) iterator.next();
                    File suFile = new File(StringBuilders.concat(dir, "/su"));
                    if (suFile.canExecute()) {
                        suPathFound = true;
                        break;
                    }
                }
            }
        }

        this.hasSuBinary = suPathFound;
        this.isSupportedDevice = this.backendInfo.supportsThemeOverlay();
        this.hasSystemPermission = this.backendInfo.isPrivilegedAppInstalled();
        this.isUnprivEnabled = this.backendInfo.ready;
        // ADB counts as supported unless the device supports overlays but is not privileged, or
        // unprivileged mode is ready (Shizuku can be offered instead).
        this.adbSupported = !(this.isSupportedDevice && !this.backendInfo.isPrivileged() || this.isUnprivEnabled);
        this.adbAvailable = this.adbSupported;
        this.anyAvailable = this.hasSystemPermission || this.hasSuBinary || this.isUnprivEnabled || this.adbAvailable;
        // Because isUnprivEnabled being true forces adbSupported, and so adbAvailable, to false,
        // this reduces to: unprivileged mode ready, with neither system permission nor su. Shizuku
        // is offered only when nothing stronger exists.
        this.shizukuSupported = this.isUnprivEnabled && !this.hasSystemPermission && !this.hasSuBinary && !this.adbAvailable;
        this.isBusy = (MutableStateHolder) ComposableFunctions.createState(false);
        int descriptionId;
        // No ADB availability gives the unsupported text. With ADB available, the matching vendor
        // gets one of two reboot texts, decided by a second backendInfo check. On other vendors,
        // privileged devices get the limited text and the rest get the future-unsupported text.
        if (this.adbAvailable) {
            if (this.backendInfo.getVendor() == OsType.Samsung) {
                if (this.backendInfo.isOneUi()) {
                    descriptionId = R.string.settings_backend_adb_desc_reboot;
                } else {
                    descriptionId = R.string.settings_backend_adb_desc_future_reboot;
                }
            } else if (this.backendInfo.isPrivileged()) {
                descriptionId = R.string.settings_backend_adb_desc_future_limited;
            } else {
                descriptionId = R.string.settings_backend_adb_desc_future_unsupported;
            }
        } else {
            descriptionId = R.string.settings_backend_adb_desc_unsupported;
        }

        this.descriptionRes = descriptionId;
        // A stored choice wins even if that backend is no longer available. Only with nothing
        // stored does the fallback order apply: no system permission but su found gives ROOT, and
        // nothing found at all gives ADB.
        ModeEnum persistedBackend = (ModeEnum) ((PrefCodec) themeRepository.servicePrivilegedModeRaw).read(themeRepository, DynamicThemeSettings.properties[27]);
        ModeEnum defaultBackend;
        if (persistedBackend == null) {
            if (this.hasSystemPermission) {
                defaultBackend = ModeEnum.SYSTEM;
            } else if (this.hasSuBinary) {
                defaultBackend = ModeEnum.ROOT;
            } else if (this.isUnprivEnabled) {
                defaultBackend = ModeEnum.UNPRIV;
            } else {
                defaultBackend = ModeEnum.ADB;
            }
        } else {
            defaultBackend = persistedBackend;
        }

        this.selectedBackend = CornerSizes2.stateFlowOf(defaultBackend);
        this.pendingBackend = CornerSizes2.stateFlowOf((Object) null);
        this.backendEvents = CoroutineUtils.mutableSharedFlow(0, 0, null, 7);
        this.selectedFallback = (MutableStateHolder) ComposableFunctions.createState((Object) null);
        // Collecting a StateFlow starts with its current value, so the initial selection reaches
        // SettingsAction too, followed by every later change.
        DbUtil.collect(this.selectedBackend, CollectionArrays.getViewModelScope(this), new SettingsAction(themeRepository, 15));
        // Called last because the coroutine is given this and may read any field set above.
        this.refreshState();
    }

    public final void cancelRequest() {
        // A no-op when nothing is pending; otherwise the pending mode and the fallback prompt are
        // cleared together with the request.
        if (this.requestState != 0) {
            this.requestState = 0;
            this.pendingBackend.setValue(null);
            this.setFallback((FallbackMode) null);
        }
    }

    public final void applyPendingRequest() {
        if (this.requestState == 0) {
            return;
        }

        // A pending mode is checked before the current selection, so a switch is validated before
        // it replaces selectedBackend.
        ModeEnum effectiveRequest = (ModeEnum) this.pendingBackend.getValue();
        if (effectiveRequest == null) {
            effectiveRequest = (ModeEnum) this.selectedBackend.getValue();
        }

        int[] backendCases = BackendWhenMappings.backendCases;
        boolean isGranted2;
        // backendCases maps each ModeEnum ordinal to a case from 1 to 5; an ordinal that maps to
        // none of them throws IllegalSchemeException.
        switch (backendCases[effectiveRequest.ordinal()]) {
            case 1:
                isGranted2 = this.hasSystemPermission;
                break;
            case 2:
                isGranted2 = this.rootGranted;
                break;
            case 3:
                // Cleared on every Shizuku check and set back to true only after a new permission
                // request has been sent.
                this.shizukuBound = false;
                // An unreachable Shizuku binder counts as not granted, and no listener is
                // registered.
                if (!Shizuku.pingBinder()) {
                    isGranted2 = false;
                    break;
                }

                // A result of 0 (PERMISSION_GRANTED) means already granted. Otherwise the listener
                // is added before requesting with code 100, so the answer is not missed, and false
                // is returned for now.
                int shizukuVersion = Shizuku.checkSelfPermission();
                if (shizukuVersion == 0) {
                    isGranted2 = true;
                    break;
                }

                Shizuku.addRequestPermissionResultListener(this);

                Shizuku.requestPermission(100);

                this.shizukuBound = true;
                isGranted2 = false;
                break;
            case 4:
                isGranted2 = this.isUnprivEnabled;
                break;
            case 5:
                isGranted2 = this.adbAvailable;
                break;
            default:
                throw new IllegalSchemeException((StringBuilders) null);
        }

        if (isGranted2) {
            int state = this.requestState;
            // requestCases maps the nonzero request state to an action: 1 commits the pending mode
            // to selectedBackend, and 2 emits on backendEvents from a coroutine. Any other value
            // returns at once and leaves the request, the pending mode and the fallback untouched.
            int requestCase = state == 0 ? -1 : BackendWhenMappings.requestCases[StringBuilders.toIndex(state)];
            switch (requestCase) {
                case 1:
                    ModeEnum pending = (ModeEnum) this.pendingBackend.getValue();
                    if (pending != null) {
                        this.selectedBackend.setValue(pending);
                    }
                    break;
                case 2:
                    MutableSharedFlow events = this.backendEvents;
                    Objects.requireNonNull(events);
                    RangeMath.launch$default(CollectionArrays.getViewModelScope(this), null, 0, new EventEmitCoroutine(events, null), 3);
                    break;
                default:
                    return;
            }

            // Reached only after an action ran, so each request is consumed once.
            this.requestState = 0;
            this.pendingBackend.setValue(null);
            this.setFallback((FallbackMode) null);
        } else {
            ModeEnum current = (ModeEnum) this.pendingBackend.getValue();
            if (current == null) {
                current = (ModeEnum) this.selectedBackend.getValue();
            }

            // On failure only root and Shizuku show a fallback. For Shizuku it is held back while
            // a permission request is in flight, since the answer calls back into this method.
            // Other modes return with the request still pending.
            switch (backendCases[current.ordinal()]) {
                case 2:
                    this.setFallback(FallbackMode.Root);
                    break;
                case 3:
                    if (!this.shizukuBound) {
                        this.setFallback(FallbackMode.Shizuku);
                    }
                    break;
                default:
                    return;
            }
        }

    }

    public final void setFallback(FallbackMode mode) {
        this.selectedFallback.setValue(mode);
    }

    @Override
    public final void onRequestPermissionResult(int requestCode, int grantResult) {
        // Removed first, so the listener fires once per request whatever the outcome.
        Shizuku.removeRequestPermissionResultListener(this);
        if (requestCode != 100) {
            return;
        }

        // A grant runs applyPendingRequest again, which checks Shizuku anew and completes the
        // request on success; a denial drops the request through cancelRequest.
        boolean isGranted = grantResult == 0;
        if (isGranted) {
            this.applyPendingRequest();
        } else {
            this.cancelRequest();
        }
    }

    @Override
    public final void onBinderDead() {
        // When the binder dies the listener is dropped, so the request sent earlier can no longer
        // call into this view model.
        Shizuku.removeRequestPermissionResultListener(this);
    }

    public final void refreshState() {
        // Launches BackendCheckCoroutine in viewModelScope each time it is called, with no check
        // for one already running.
        RangeMath.launch$default(CollectionArrays.getViewModelScope(this), null, 0, new BackendCheckCoroutine(this, null), 3);
    }

}
