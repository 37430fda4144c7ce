package com.android.vending.licensing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for Google Play's licensing service (action com.android.vending.licensing.ILicensingService
 * in package com.android.vending), a host that is not here. It always refuses: every checkLicense is
 * answered NOT_LICENSED (1), with no signed data and no signature, since it holds no key to sign
 * with. The app's client counts such an answer as refused (VerifyTask: a response without signed
 * data does not verify).
 *
 * Nothing declares it; a test that wants the app's licensing client to reach it binds it for the
 * licensing intent (for Robolectric: ShadowApplication.setComponentNameAndServiceForBindServiceForIntent
 * with BINDING_INTENT and new LicensingServiceStandIn().onBind(null)).
 */
public final class LicensingServiceStandIn extends Service {
    /** Google Play's answer code for an install that holds no licence. */
    public static final int NOT_LICENSED = 1;

    /** The intent the licensing client binds. */
    public static final Intent BINDING_INTENT = new Intent(ILicensingService.DESCRIPTOR).setPackage("com.android.vending");

    private final ILicensingService.Stub binder = new ILicensingService.Stub() {
        @Override
        public void checkLicense(long nonce, String packageName, ILicenseResultListener listener) throws RemoteException {
            // Ignores nonce and packageName: Google Play's service answers with signed response
            // data that echoes both back, so the client can check them.
            listener.verifyLicense(NOT_LICENSED, null, null);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
