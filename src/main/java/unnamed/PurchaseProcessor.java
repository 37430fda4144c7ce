/*
 * Coroutine body that reports a purchase to a BillingManager as a PurchaseSuccess. label marks
 * where to resume: 0 is the first entry, 1 is the resume after sendIfValid suspended, and any
 * other value throws.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.android.billingclient.api.Purchase;

public final class PurchaseProcessor extends SuspendLambdaBase implements Function2 {
    public int label;
    public final BillingManager repository;

    public final Purchase purchase;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation2 continuation = Continuation2.of(obj2);
        // The scope is ignored. A fresh instance runs and returns either Unit or the suspension
        // marker.
        return new PurchaseProcessor(repository, purchase, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                CoroutineUtils.throwOnFailure(obj);
            } else {
                // A label above 1 is not a valid resume point and fails with
                // IllegalStateException.
                throw new IllegalStateException(EncodedStrings.decode(-59638650133681L));
            }
        } else {
            CoroutineUtils.throwOnFailure(obj);
            BillingManager billingManager = this.repository;
            PurchaseSuccess purchaseSuccess = new PurchaseSuccess(this.purchase);
            // label is set before the call so that a later resume lands in the label 1 branch.
            // That branch only rethrows a failure carried in the result.
            this.label = 1;
            // If sendIfValid suspends, its marker is passed up the call chain. Otherwise the send
            // has finished and Unit is returned.
            if (BillingManager.sendIfValid(billingManager, purchaseSuccess, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public PurchaseProcessor(BillingManager billingManager, Purchase purchase, Continuation2 continuation) {
        super(2, continuation);
        this.repository = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        BillingManager billingManager = this.repository;
        Purchase purchase = this.purchase;
        return new PurchaseProcessor(billingManager, purchase, continuation);
    }
}
