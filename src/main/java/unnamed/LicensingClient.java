/*
 * Queues licence requests and sends them over one bound service connection. checkAccess binds on
 * first use and queues the validator. onServiceConnected, or checkAccess when already bound,
 * drains the queue through runChecks, which moves each validator into checksInProgress and gives
 * it its own LicenseResultListener. Every method that touches service or the two collections is
 * synchronized on the client. cleanupService drops the binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.licensing.ILicensingService;

import java.security.PublicKey;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

/**
 * Client of Google Play's licensing service (com.android.vending.licensing.ILicensingService in
 * package com.android.vending): binds it, sends each request with its nonce, and lets VerifyTask
 * verify the answers with publicKey, the app's public key for Google Play, on its own handler
 * thread. A service that cannot be bound ends the request as a connection error.
 */
public final class LicensingClient implements ServiceConnection {
    public static final String SERVICE_ACTION = "com.android.vending.licensing.ILicensingService";
    public static final String SERVICE_PACKAGE = "com.android.vending";

    public final Context context;
    public final PublicKey publicKey;
    public final Handler handler;
    /**
     * Holds validators whose request has been sent and not yet finished. Being a HashSet, it holds
     * a given validator only once.
     */
    public final Set<ResponseValidator> checksInProgress = new HashSet<>();
    /**
     * Holds validators waiting for the service, in arrival order.
     */
    public final Queue<ResponseValidator> pendingChecks = new ArrayDeque<>();
    public ILicensingService service;

    public LicensingClient(Context context, PublicKey publicKey) {
        // The application context is kept, so the binding is not tied to any one screen.
        this.context = context.getApplicationContext();
        this.publicKey = publicKey;
        // Answers and timeouts are handled on this dedicated thread rather than the main thread.
        HandlerThread thread = new HandlerThread("LicensingClient");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /** Sends a request now, or once the service is bound. */
    public final synchronized void checkAccess(ResponseValidator validator) {
        // With no service, binding is started and the validator waits in the queue until
        // onServiceConnected. If bindService returns false or throws SecurityException, the
        // request ends at once as a connection error.
        if (service == null) {
            boolean bound = false;
            try {
                bound = context.bindService(new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE), this, Context.BIND_AUTO_CREATE);
            } catch (SecurityException e) {
                DebugLog.log("Could not bind to the licensing service: " + e);
            }
            if (bound) {
                pendingChecks.offer(validator);
            } else {
                validator.handleServiceConnectionError();
            }
        } else {
            // When already bound, the validator joins the queue and the whole queue is sent now,
            // so earlier waiting requests still go first.
            pendingChecks.offer(validator);
            runChecks();
        }
    }

    /**
     * Reads service and both collections, so it relies on the caller holding the client's lock.
     * Both callers are synchronized.
     */
    private void runChecks() {
        ResponseValidator validator;
        while ((validator = pendingChecks.poll()) != null) {
            try {
                // The validator is recorded as in progress before the call, so it is already
                // tracked when its listener's timeout or answer arrives.
                checksInProgress.add(validator);
                service.checkLicense(validator.nonce, validator.packageName, new LicenseResultListener(this, validator));
            } catch (RemoteException e) {
                DebugLog.log("Licensing request failed: " + e);
                validator.handleServiceConnectionError();
                checksInProgress.remove(validator);
            }
        }
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        service = ILicensingService.Stub.asInterface(binder);
        runChecks();
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        // Clearing service makes the next checkAccess bind again. Requests already sent keep
        // waiting for their answer or their timeout.
        service = null;
    }

    /** Unbinds the service once no request is left (CheckTracker). */
    public final synchronized void cleanupService() {
        // Does nothing while service is null. unbindService throws IllegalArgumentException for a
        // connection that is not registered, and that case is only logged.
        if (service != null) {
            try {
                context.unbindService(this);
            } catch (IllegalArgumentException e) {
                DebugLog.log("Unable to unbind from licensing service (already unbound)");
            }
            service = null;
        }
    }
}
