/*
 * An instance is created per request with the expected nonce, package and version code, plus a
 * CompletableDeferred that the requester awaits. Every handler ends in complete, so the first
 * handler to run fixes the outcome. Later calls change nothing, because complete on a deferred
 * that is already completed returns false. Only a licensed answer writes userIdState and carries
 * the signed data into the result.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One pending request to Google Play's licensing service: what the answer must match (nonce,
 * package name, version code), and where its outcome goes. VerifyTask verifies the answer and
 * calls one of the handlers; each completes result with a LicenseResult:
 * <ul>
 * <li>handleResponse(2, data): licensed: LicensedStatus with the signed data, and the Play user id
 * goes to userIdState;</li>
 * <li>handleResponse(1, …), handleInvalidResponse(): refused: RejectedState;</li>
 * <li>handleResponse(0, …), handleServiceConnectionError(): try again later: TransientStatus;</li>
 * <li>handleApplicationError(code): the request itself was wrong: ErrorStatus.</li>
 * </ul>
 */
public final class ResponseValidator {
    public final int nonce;
    public final String packageName;
    public final String versionCode;

    /** The device limit of the licence; this app sets none (VerifyTask only null-checks it). */
    public final Object deviceLimiter = new Object();

    public final MutableStateFlow userIdState;
    public final CompletableDeferred result;

    public ResponseValidator(int nonce, String packageName, String versionCode, MutableStateFlow userIdState, CompletableDeferred result) {
        this.nonce = nonce;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.userIdState = userIdState;
        this.result = result;
    }

    /** policy: 2 licensed, 1 not licensed, 0 retry (VerifyTask's mapping of the answer codes). */
    public final void handleResponse(int policy, ResponseData data) {
        switch (policy) {
            case 2:
                // The user id is published before the result completes, so a waiter resumed by the
                // result already sees it in userIdState.
                userIdState.setValue(data.userId);
                complete(new LicenseResult(LicensedStatus.INSTANCE, data.signedData, null, null, null, null, 60));
                return;
            case 1:
                complete(new LicenseResult(RejectedState.INSTANCE, null, null, null, null, null, 126));
                return;
            default:
                // Any policy other than 2 or 1 lands here and is treated like the retry answer,
                // not as a refusal.
                complete(new LicenseResult(TransientStatus.INSTANCE, null, null, null, null, null, 126));
        }
    }

    public final void handleInvalidResponse() {
        complete(new LicenseResult(RejectedState.INSTANCE, null, null, null, null, null, 126));
    }

    public final void handleApplicationError(int code) {
        // The code is only logged; the completed result does not record which code it was.
        DebugLog.log("Licensing application error " + code);
        complete(new LicenseResult(ErrorStatus.INSTANCE, null, null, null, null, null, 126));
    }

    /** The service could not be reached or did not answer in time. */
    public final void handleServiceConnectionError() {
        complete(new LicenseResult(TransientStatus.INSTANCE, null, null, null, null, null, 126));
    }

    private void complete(LicenseResult licenseResult) {
        // The boolean from complete is dropped, so a second outcome for the same request has no
        // effect and leaves no trace.
        result.complete(licenseResult);
    }
}
