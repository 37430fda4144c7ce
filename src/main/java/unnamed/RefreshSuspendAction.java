/*
 * Coroutine body that runs a license check for its owner and turns the outcome into a
 * LicenseResult. On first entry it reads the owner's enabled flag and calls the check. If the
 * check suspends, label 1 makes the next resume take the delivered result instead of calling
 * again. Exceptions inside the try become a result with a transient or default status. Afterward
 * it ticks the owner's clock and stores any returned token. For some statuses it rebuilds the
 * result from the cached license parsed from the previously stored token.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RefreshSuspendAction extends SuspendLambdaBase implements Function2 {
        public final LicenseChecker owner;
        /**
         * Resume point: 0 before the check starts and 1 while waiting for its result; any other
         * value throws.
         */
        public int label;

        public RefreshSuspendAction(LicenseChecker owner, Continuation2 continuation) {
            super(2, continuation);
            this.owner = owner;
        }

        @Override
        public final Continuation2 create(Object value, Continuation2 continuation) {
            return new RefreshSuspendAction(owner, continuation);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Each call builds a fresh instance bound to the continuation in p2, ignores p1 and
            // starts it with Unit.
            return new RefreshSuspendAction(owner, Continuation2.of(p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Sentinel that a suspending call returns when it has not finished yet.
            Object result2 = SuspendState.COROUTINE_SUSPENDED;
                LicenseResult licenseResult;
                // On first entry the input is checked outside the try, so anything checkFailure
                // throws here escapes. The same check on resume, in the default branch, is inside
                // the try and is converted.
                if (label == 0) {
                    CoroutineUtils.checkFailure(result);
                } else if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1781145689265L));
                }
                try {
                     switch (label) {
                         case 0:
                             // Unboxing fails into the catch below when the flag has no value
                             ((Boolean) owner.isEnabled.getValue()).booleanValue();

                             // Set before the call, so that a later resume goes to the default
                             // branch with the check's result.
                             this.label = 1;
                             result = LicenseChecker.runLicenseCheck(owner, this);
                             // If the check suspended, the sentinel is passed up, and the result
                             // arrives later through invokeSuspend.
                             if (result == result2) {
                                 return result2;
                             }
                             licenseResult = (LicenseResult) result;
                             break;
                         default:
                             CoroutineUtils.checkFailure(result);
                             licenseResult = (LicenseResult) result;
                             break;
                     }
                } catch (Exception e) {
                    LicenseStatus failureStatus;

                    // A TransientException maps to the transient status, and any other exception
                    // maps to the default status.
                    if (e instanceof TransientException) {
                        failureStatus = TransientStatus.INSTANCE;
                    } else {
                        failureStatus = DefaultTagSingleton.INSTANCE;
                    }

                    // The other fields are null, so a failed check stores no token below.
                    licenseResult = (new LicenseResult(failureStatus, null, null, null, null, null, 126));
                }
                this.owner.clock.tick();

                // This is read before the new token is stored, so the fallback below parses the
                // token from an earlier run, not this one.
                String existingToken = (String) this.owner.tokenState.getValue();

                String updatedToken = licenseResult.token;

                // A null token leaves the stored value unchanged.
                if (updatedToken != null) {
                owner.tokenState.setValue(updatedToken);
                }

                statusCheck:
                {
                    LicenseStatus status = licenseResult.status;

                    CachedLicense cached = null;
                    // Valid, transient, expired and revoked results are kept as returned.
                    if (CoroutineUtils.areEqual(status, ValidStatus.INSTANCE) || CoroutineUtils.areEqual(status, TransientStatus.INSTANCE)
                            || CoroutineUtils.areEqual(status, ExpiredStatus.INSTANCE) || CoroutineUtils.areEqual(status, RevokedStatus.INSTANCE)) {
                    } else {
                        // Default, pending and licensed statuses go on to the cached-token
                        // fallback, error skips it, and any other status throws.
                        if (!CoroutineUtils.areEqual(status, DefaultTagSingleton.INSTANCE) && !CoroutineUtils.areEqual(status, PendingStatus.INSTANCE)) {
                            if (CoroutineUtils.areEqual(status, LicensedStatus.INSTANCE)) {

                            } else {
                                if (CoroutineUtils.areEqual(status, ErrorStatus.INSTANCE)) {
                                    break statusCheck;
                                }

                                throw new IllegalSchemeException((StringBuilders)null);
                            }
                        }

                        ParseResult parseResult = null;
                        if (existingToken != null) {
                            parseResult = this.owner.responseParser.parse(existingToken, false);
                        }

                        // Only a stored token that parses to a CachedLicense replaces the result.
                        // The current status is kept, and the signed data, token, expiry, version
                        // and flags are taken from the cache; otherwise the result stays as it is.
                        if ((existingToken != null) && (parseResult instanceof CachedLicense)) {
                            cached = (CachedLicense)parseResult;
                            licenseResult = new LicenseResult(licenseResult.status, cached.signedData, existingToken, cached.expiryMillis, cached.version, cached.flags);
                        }
                    }
                }

                // A status message is written into the token state after any token stored above,
                // so when both are present the message is what remains.
                String str = licenseResult.status.message;

                if (str != null) {
                    this.owner.tokenState.setValue(str);
                }
                return licenseResult;
        }
    }
