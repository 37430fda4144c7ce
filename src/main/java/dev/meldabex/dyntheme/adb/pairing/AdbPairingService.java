/*
 * Folds pairingState and the two debugging switches into notificationInfo through updateInfo, and
 * the collector started in onCreate turns every new value into the notification. A code arriving
 * in onStartCommand starts pair as a coroutine on the lifecycle scope, one at a time. pair and
 * then onConnectionChecked move pairingState forward through setPairingState. get builds the
 * component lazily, and onCreate injects serviceContext and portManager once, before anything
 * below uses them.
 */
package dev.meldabex.dyntheme.adb.pairing;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleService;

import dev.meldabex.dyntheme.R;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AdbPairingContinuation;
import unnamed.AdbPairingNotifier;
import unnamed.ComponentHolder;
import unnamed.CoroutineUtils;
import unnamed.DbUtil;
import unnamed.LazyServiceHolder;
import unnamed.NotificationInfo;
import unnamed.PairingState;
import unnamed.PortManager;
import unnamed.Provider3;
import unnamed.RangeMath;
import unnamed.ResultBox;
import unnamed.ServiceContext;
import unnamed.SuspendState;
import kotlin.Unit;

/**
 * Foreground service of wireless ADB pairing, started by AdbPairFragment.startPairingService. Its
 * notification (AdbPairingNotifier: id 300, channel adb_setup__pairing) follows USB debugging,
 * wireless debugging and the pairing state, and takes the pairing code through a RemoteInput
 * (key_adb_pairing_code) whose reply comes back to this service (onStartCommand). The code is
 * paired on the pairing port PortManager discovers (lookupHost); then the connection with the
 * app's key is checked (awaitPort(false)). When both work the service stops itself.
 */
public final class AdbPairingService extends LifecycleService implements Provider3 {
    public static final int notificationId = 300;
    public static final String TAG = "AdbPairingService";

    /**
     * Built at most once by get; volatile so that a thread skipping the lock still sees a fully
     * assigned reference.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection in onCreate run only once per instance.
     */
    public boolean injected;

    public ServiceContext serviceContext;
    public PortManager portManager;

    /** The notification's state; AdbPairingNotifier redraws on every change. */
    public final MutableStateFlow notificationInfo = StateFlowKt.MutableStateFlow(null);
    /**
     * Starts at WaitingCode and changes only through setPairingState, so every change also redraws
     * the notification.
     */
    public PairingState pairingState = PairingState.WaitingCode;
    /** The code last entered in the notification. */
    public String pairingCode;
    /**
     * The running pair coroutine, if any; onStartCommand ignores new codes while it is active.
     */
    public Job pairingJob;

    /** USB or wireless debugging was switched: the notification follows. */
    public final ContentObserver settingsObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            updateInfo();
        }
    };

    @Override
    public final Object get() {
        // Double-checked locking, as in the app's other services: the component is built once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        // Returns the holder's component, which onCreate casts to LazyServiceHolder to reach its
        // lazies.
        return componentManager.component();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            // The first call to get builds the component; both lazies are resolved here once.
            LazyServiceHolder holder = (LazyServiceHolder) get();
            this.serviceContext = (ServiceContext) holder.firstLazy.get();
            this.portManager = (PortManager) holder.component.portManager.get();
        }
        super.onCreate();
        // The channel is created before the collector below posts the notification to it.
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("adb_setup__pairing", getString(R.string.adb_setup_pairing_channel), NotificationManager.IMPORTANCE_HIGH));
        ContentResolver resolver = getContentResolver();
        // notifyForDescendants is false, so only these exact settings URIs call updateInfo.
        resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ADB_ENABLED), false, settingsObserver);
        resolver.registerContentObserver(Settings.Global.getUriFor("adb_wifi_enabled"), false, settingsObserver);
        // Publishes a first state now, so notificationInfo no longer holds its initial null when
        // collection starts.
        updateInfo();
        // Hands every value of notificationInfo to AdbPairingNotifier for as long as the lifecycle
        // scope lives.
        DbUtil.collect(notificationInfo, LifecycleOwnerKt.getLifecycleScope(this), new AdbPairingNotifier(this));
        // Pairing-port discovery runs while the service lives: pair() takes portState's value as it is.
        FlowKt.launchIn(portManager.portState, LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The notification's "Enter code" action comes back here with the typed code.
        Bundle results = intent != null ? RemoteInput.getResultsFromIntent(intent) : null;
        CharSequence code = results != null ? results.getCharSequence("key_adb_pairing_code") : null;
        // A code that arrives while a pairing is running is dropped, so pairingCode cannot change
        // under the running coroutine. Once a pairing has ended, for example after a wrong code,
        // the job is no longer active and the next code starts a new one.
        if (code != null && (pairingJob == null || !pairingJob.isActive())) {
            // Trimmed so that spaces typed around the code do not reach lookupHost.
            this.pairingCode = code.toString().trim();
            this.pairingJob = RangeMath.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                    (scope, continuation) -> pair(this, (Continuation) continuation), 3);
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service on
        // its own.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        // Undoes the single registration of settingsObserver made in onCreate for both settings.
        getContentResolver().unregisterContentObserver(settingsObserver);
        super.onDestroy();
    }

    public final ServiceContext serviceContext() {
        return this.serviceContext;
    }

    /**
     * Reads both switches fresh on every call, taking 0 (off) when a setting is absent, and
     * publishes them with the current pairingState. The first NotificationInfo argument is always
     * null here.
     */
    public final void updateInfo() {
        ContentResolver resolver = getContentResolver();
        boolean adbEnabled = Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0) != 0;
        boolean wirelessEnabled = Settings.Global.getInt(resolver, "adb_wifi_enabled", 0) != 0;
        notificationInfo.setValue(new NotificationInfo(null, adbEnabled, wirelessEnabled, pairingState));
    }

    public final void setPairingState(PairingState state) {
        this.pairingState = state;
        updateInfo();
    }

    /**
     * Pairs with the code last entered, then checks the connection with the app's key. A wrong
     * code, a failed pairing and a failed check each show their error in the notification and
     * wait for another code; success stops the service.
     */
    public static Object pair(AdbPairingService service, Continuation continuation) {
        // The frame keeps service across a suspension, because the locals are gone once pair
        // returns COROUTINE_SUSPENDED.
        AdbPairingContinuation frame;
        // The sign bit of label marks a frame being resumed; otherwise this is a fresh call.
        if (continuation instanceof AdbPairingContinuation && (((AdbPairingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AdbPairingContinuation) continuation;
            // With the bit cleared, label is the resume point: 1 after lookupHost, 2 after
            // awaitPort.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AdbPairingContinuation(service, continuation);
        }
        Object result = frame.result;
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                // Fresh start: fails if the coroutine was started with an exception, then asks
                // PortManager to pair with the code. If that suspends, pair is called again later
                // with label 1.
                CoroutineUtils.throwOnFailure(result);
                frame.currentService = service;
                frame.label = 1;
                result = service.portManager.lookupHost(service.pairingCode, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after lookupHost: restores service from the frame and falls through to
                // the outcome checks below.
                service = frame.currentService;
                CoroutineUtils.throwOnFailure(result);
                break;
            case 2:
                // Resumed after awaitPort: all that is left is onConnectionChecked.
                service = frame.currentService;
                CoroutineUtils.throwOnFailure(result);
                return service.onConnectionChecked(result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // result is the pairing outcome: true paired, false a wrong code, or a failure.
        result = ((ResultBox) result).value;
        // A failed outcome gives its throwable here; it is logged at level 5 and the state becomes
        // PairingFailed, which ends this job.
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error != null) {
            DbUtil.log(TAG, 5, "Pairing failed", error);
            service.setPairingState(PairingState.PairingFailed);
            return Unit.INSTANCE;
        }
        // Any outcome other than true, e.g. false for a rejected code, is treated as a wrong code.
        // The job then ends, and the next code from the notification starts a new one.
        if (!Boolean.TRUE.equals(result)) {
            service.setPairingState(PairingState.WrongCode);
            return Unit.INSTANCE;
        }
        frame.currentService = service;
        frame.label = 2;
        // The outcome reaches onConnectionChecked in both cases: directly here, or after resuming
        // with label 2.
        result = service.portManager.awaitPort(false, frame);
        if (result == suspended) {
            return suspended;
        }
        return service.onConnectionChecked(result);
    }

    /** After pairing: the connection with the app's key works (true) or setting up failed. */
    public final Object onConnectionChecked(Object result) {
        // Unwrapped the same way as the pairing outcome in pair.
        result = ((ResultBox) result).value;
        if (Boolean.TRUE.equals(result)) {
            // Removes the notification before stopping, so nothing is left once the service ends.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        } else {
            Throwable error = ResultBox.exceptionOrNull(result);
            // A plain false carries no throwable, so this log entry can have a null error.
            DbUtil.log(TAG, 5, "Connecting after pairing failed", error);
            setPairingState(PairingState.SetupFailed);
        }
        return Unit.INSTANCE;
    }
}
