/*
 * Coroutine body that sends a PurchaseQuery built from one purchase through the billing manager's
 * sendIfValid, suspending while that call runs. label records progress: it is 0 before the call
 * and 1 after, so a resumed run only checks the result and finishes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.android.billingclient.api.Purchase;
import kotlin.jvm.functions.Function2;

public final class PurchaseAcknowledgeContinuation extends SuspendLambdaBase implements Function2 {
    public final Purchase $purchase;
    public int label;
    public final BillingManager this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create, so the scope argument is dropped and
        // no state from earlier runs is reused.
        return ((PurchaseAcknowledgeContinuation) create((CoroutineScope) obj, Continuation2.of(obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendState = SuspendState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            CoroutineUtils.throwOnFailure(obj);
            BillingManager billingManager = this.this$0;
            PurchaseQuery purchaseQuery = new PurchaseQuery(this.$purchase);
            // label is set before the call so that a resumption after suspension enters the second
            // branch.
            this.label = 1;
            if (BillingManager.sendIfValid(billingManager, purchaseQuery, this) == suspendState) {
                return suspendState;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-51005765868721L));
            }
            CoroutineUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    public PurchaseAcknowledgeContinuation(BillingManager billingManager, Purchase purchase, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = billingManager;
        this.$purchase = purchase;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PurchaseAcknowledgeContinuation(this.this$0, this.$purchase, continuation2);
    }
}
