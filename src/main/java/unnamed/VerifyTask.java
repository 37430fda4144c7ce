/*
 * A Runnable whose job depends on the constructor used: kind 0 applies a typeface and style to a
 * TextView, and kind 1 checks a signed license response and passes the outcome to the validator.
 * For kind 1 the work runs only while the validator is among the checker's checks in progress. It
 * then cancels the timeout callback, verifies and parses the data, maps the response code to a
 * validator call and finally ends the check through CheckTracker.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

public final class VerifyTask implements Runnable {
    /**
     * 0 from the typeface constructor, 1 from the license constructor; run treats any value other
     * than 0 as the license case.
     */
    public final int kind;
    /**
     * Typeface style for kind 0, response code for kind 1.
     */
    public final int code;
    public final Object target;
    /**
     * The TextView for kind 0, or the signed data string for kind 1; second holds the Typeface or
     * the signature string.
     */
    public final Object first;
    public final Object second;

    public VerifyTask(TypefaceApplier target, TextView textView, Typeface typeface, int code) {
        this.kind = 0;
        this.target = target;
        this.first = textView;
        this.second = typeface;
        this.code = code;
    }

    public VerifyTask(LicenseResultListener target, int code, String first, String second) {
        this.kind = 1;
        this.target = target;
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i;
        switch (this.kind) {
            case 0:
                ((TextView) this.first).setTypeface((Typeface) this.second, this.code);
                return;
            default:
                i = DebugLog.level;
                LicenseResultListener target = (LicenseResultListener) this.target;
                // A check no longer in checksInProgress is ignored: no validator call and no
                // finishCheck.
                if (target.checker.checksInProgress.contains(target.validator)) {
                    LicenseResultListener listener = (LicenseResultListener) this.target;
                    // Cancels the pending timeout callback so it cannot fire for a check that now
                    // has a response.
                    listener.checker.handler.removeCallbacks(listener.onTimeout);
                    LicenseResultListener listener2 = (LicenseResultListener) this.target;
                    ResponseValidator validator = listener2.validator;
                    PublicKey publicKey = listener2.checker.publicKey;
                    int i3 = this.code;
                    String str = (String) this.first;
                    String str2 = (String) this.second;
                    validator.getClass();
                    // Each failure path reports to the validator and then breaks out of this
                    // labelled block, which skips the response-code dispatch but still reaches
                    // finishCheck below.
                    verify:
                    {
                        ResponseData responseData = null;
                        // Codes 0-2 carry signed data that has to verify before it is used
                        if (i3 == 0 || i3 == 1 || i3 == 2) {
                            try {
                                if (false) {
                                    throw (InvalidEncodingException) null;
                                }
                                // Empty signed data is rejected before any signature work is done.
                                if (TextUtils.isEmpty(str)) {
                                    validator.handleInvalidResponse();
                                    break verify;
                                }
                                // The signature is checked over the bytes of the data string with
                                // the checker's public key, after CoroutineUtils.decode turns the
                                // signature string into bytes.
                                Signature instance = Signature.getInstance(StringDecoder.decode(-82878718172337L));
                                instance.initVerify(publicKey);
                                instance.update(str.getBytes());
                                if (!instance.verify(CoroutineUtils.decode(str2))) {
                                    validator.handleInvalidResponse();
                                    break verify;
                                }
                            } catch (NoSuchAlgorithmException e2) {
                                // A missing algorithm or a signature failure is not reported to
                                // the validator and escapes as RuntimeException, while an unusable
                                // key becomes application error 1.
                                throw new RuntimeException(e2);
                            } catch (InvalidKeyException e3) {
                                validator.handleApplicationError(1);
                                break verify;
                            } catch (SignatureException e4) {
                                throw new RuntimeException(e4);
                            } catch (InvalidEncodingException e5) {
                                i = DebugLog.level;
                                validator.handleInvalidResponse();
                                break verify;
                            }
                            ResponseData response;
                            try {
                                // Parsing happens only after the signature matches; malformed data
                                // surfaces as IllegalArgumentException and is treated as invalid.
                                response = ResponseData.parse(str, str2);
                            } catch (IllegalArgumentException e) {
                                i = DebugLog.level;
                                validator.handleInvalidResponse();
                                break verify;
                            }
                            // The signed payload must agree with the request: the same response
                            // code as the one delivered, the validator's nonce, package name and
                            // version code, and a user id that is not empty. Any mismatch is
                            // invalid.
                            if (response.responseCode != i3) {
                                validator.handleInvalidResponse();
                                break verify;
                            } else if (response.nonce != validator.nonce) {
                                validator.handleInvalidResponse();
                                break verify;
                            } else if (!response.packageName.equals(validator.packageName)) {
                                validator.handleInvalidResponse();
                                break verify;
                            } else if (!response.versionCode.equals(validator.versionCode)) {
                                validator.handleInvalidResponse();
                                break verify;
                            } else if (TextUtils.isEmpty(response.userId)) {
                                validator.handleInvalidResponse();
                                break verify;
                            } else {
                                // responseData stays null for codes outside 0 to 2, so the
                                // handleResponse calls for those codes receive null.
                                responseData = response;
                            }
                        }
                        // Dispatch by code: 0 and 2 give handleResponse(2), 1 gives
                        // handleResponse(1), 3 gives application error 3, and 4, 5 and 257 give
                        // handleResponse(0). 258 and 259 give application errors 5 and 4, and any
                        // other code is invalid. For example, code 259 falls through to the inner
                        // switch and calls handleApplicationError(4).
                        if (i3 != 0) {
                            if (i3 == 1) {
                                validator.handleResponse(1, responseData);
                            } else if (i3 != 2) {
                                if (i3 != 3) {
                                    if (i3 != 4) {
                                        if (i3 != 5) {
                                            switch (i3) {
                                                case 257:
                                                    validator.handleResponse(0, responseData);
                                                    break;
                                                case 258:
                                                    validator.handleApplicationError(5);
                                                    break;
                                                case 259:
                                                    validator.handleApplicationError(4);
                                                    break;
                                                default:
                                                    validator.handleInvalidResponse();
                                                    break;
                                            }
                                        } else {
                                            // Codes 4 and 5 each log a message and are then
                                            // handled like 257.
                                            DebugLog.log(StringDecoder.decode(-84235927837873L));
                                            validator.handleResponse(0, responseData);
                                        }
                                    } else {
                                        DebugLog.log(StringDecoder.decode(-84034064374961L));
                                        validator.handleResponse(0, responseData);
                                    }
                                } else {
                                    validator.handleApplicationError(3);
                                }
                            } else {
                                validator.deviceLimiter.getClass();
                                validator.handleResponse(2, responseData);
                            }
                        } else {
                            validator.deviceLimiter.getClass();
                            validator.handleResponse(2, responseData);
                        }
                    }
                    LicenseResultListener listener3 = (LicenseResultListener) this.target;
                    // Reached after success and after every reported failure, but not when a
                    // RuntimeException was thrown above.
                    CheckTracker.finishCheck(listener3.checker, listener3.validator);
                }
                return;
        }
    }
}
