/*
 * Suspendable block that asks the checker's billing manager to refresh purchases and then
 * completes with Unit. It runs as a two-state machine driven by label, and each create or invoke
 * builds a fresh instance that shares the same checker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineBody extends SuspendLambdaBase implements Function2 {
    public int label;
    public final LicenseChecker checker;

    public CoroutineBody(LicenseChecker licenseChecker, Continuation2 continuation2) {
        super(2, continuation2);
        this.checker = licenseChecker;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CoroutineBody(this.checker, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation2 = Continuation2.of(obj2);
        return new CoroutineBody(this.checker, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // If refreshPurchases returns this marker, it has suspended, and the same marker is
        // returned so the caller suspends too; on resume this method runs again with label 1.
        Object obj2 = SuspendState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            CoroutineUtils.throwOnFailure(obj);
            BillingManager billingManager = this.checker.requestFactory;
            // label is set before the call so that a resumption lands in the label-1 branch
            // instead of starting the refresh again.
            this.label = 1;
            if (billingManager.refreshPurchases(this) == obj2) {
                return obj2;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is rejected as an invalid resumption.
            throw new IllegalStateException(StringDecoder.decode(-458295762097L));
        } else {
            CoroutineUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
