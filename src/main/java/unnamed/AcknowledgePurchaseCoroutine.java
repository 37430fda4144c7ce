/*
 * Runs as a two-state suspend lambda that sends a PurchaseSuccess event for one purchase through
 * BillingManager.sendIfValid and then returns Unit. label records progress: state 0 builds and
 * sends the event, and state 1 is the resume after that send suspended. create and invoke each
 * build a fresh instance from the same repository and purchase, so one run's label never carries
 * into another.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import kotlin.jvm.functions.Function2;

public final class AcknowledgePurchaseCoroutine extends SuspendLambdaBase implements Function2 {
    public int label;
    public final BillingManager repository;
    public final Purchase purchase;

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        switch (this.label) {
            default: {
                // Any label other than 0 or 1 means the lambda was resumed in a state it never
                // sets.
                throw new IllegalStateException(StringDecoder.decode(-59179088633009L));
            }
            case 1: {
                // Resumed after a suspended send: throwOnFailure rethrows a failed result, and
                // otherwise there is nothing left to do.
                CoroutineUtils.throwOnFailure(o);
                break;
            }
            case 0: {
                CoroutineUtils.throwOnFailure(o);
                final BillingManager repository = this.repository;
                final PurchaseSuccess singleEvent = new PurchaseSuccess(
                        this.purchase);
                // label is set before the call so that, if sendIfValid suspends, the resume enters
                // case 1 and the event is not sent a second time.
                this.label = 1;
                if (BillingManager.sendIfValid(repository, singleEvent, this)
                        == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation2) {
        return new AcknowledgePurchaseCoroutine(this.repository, this.purchase, continuation2);
    }

    @Override
    public final Object invoke(final Object o, Object t) {
        final Continuation2 continuation2 = Continuation2.of(t);
        // invoke ignores its first argument and runs a new instance at once, starting from label
        // 0.
        t = new AcknowledgePurchaseCoroutine(this.repository, this.purchase, continuation2).invokeSuspend(Unit.INSTANCE);
        return t;
    }

    public AcknowledgePurchaseCoroutine(final BillingManager repository, final Purchase purchase, final Continuation2 continuation2) {
        super(2, continuation2);
        this.repository = repository;
        this.purchase = purchase;
    }
}
