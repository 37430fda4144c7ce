/*
 * Bridges one licensing request to the client's handler thread. The constructor arms a timeout on
 * that handler, and the binder callback re-posts each answer there. As a result, verification and
 * the timeout run on the same thread, one after the other.
 */
package unnamed;

import com.android.vending.licensing.ILicenseResultListener;

/**
 * Receives Google Play's answer to one request (LicensingClient.checkAccess) on a binder thread and
 * hands it to the client's handler, where VerifyTask verifies it. onTimeout ends the request as a
 * connection error when no answer comes in time.
 */
public final class LicenseResultListener extends ILicenseResultListener.Stub {
    public static final long TIMEOUT_MILLIS = 10_000L;

    public final LicensingClient checker;
    public final ResponseValidator validator;
    public final Runnable onTimeout;

    public LicenseResultListener(final LicensingClient checker, final ResponseValidator validator) {
        this.checker = checker;
        this.validator = validator;
        // On timeout the validator is told of a connection error first and only then is the check
        // finished with CheckTracker.
        this.onTimeout = new Runnable() {
            @Override
            public void run() {
                DebugLog.log("Check timed out.");
                validator.handleServiceConnectionError();
                CheckTracker.finishCheck(checker, validator);
            }
        };
        // Posting in the constructor starts the 10 second timer when the request is sent, not when
        // the service answers.
        checker.handler.postDelayed(onTimeout, TIMEOUT_MILLIS);
    }

    @Override
    public void verifyLicense(int responseCode, String signedData, String signature) {
        // verifyLicense runs on a binder thread, so the answer is handed to the handler rather
        // than verified here.
        checker.handler.post(new VerifyTask(this, responseCode, signedData, signature));
    }
}
