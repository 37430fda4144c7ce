/*
 * Runs as a two-state suspend body that asks a PlayBillingClient for items of the product type
 * held in params.text. It bridges the client's callback to a deferred and awaits it. invoke or
 * create binds the client to a new instance; label 0 starts the query and label 1 resumes with the
 * awaited result.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class BillingProductCoroutine extends SuspendLambdaBase implements Function2 {
    public Object client;
    public int label;
    public final TextHolder params;

    @Override
    public final Object invoke(Object o, Object o1) {
        PlayBillingClient billingClient = (PlayBillingClient) o;
        Continuation2 continuation = Continuation2.of(o1);
        BillingProductCoroutine coroutine = new BillingProductCoroutine(params, continuation);
        coroutine.client = billingClient;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        int state = this.label;
        // A non-zero label means the body is being resumed after await: obj is already the
        // deferred's result and is only checked for failure. Any label other than 0 or 1 throws.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-59432491703473L));
            }
            CoroutineUtils.throwOnFailure(obj);
        } else {
            CoroutineUtils.throwOnFailure(obj);
            PlayBillingClient billingClient = (PlayBillingClient) this.client;
            TextHolder queryParams = this.params;
            // The label is set before any suspension so that a resume enters the label-1 branch
            // rather than querying again.
            this.label = 1;
            CompletableResult deferred = Deferreds.create();
            DeferredCallback callback = new DeferredCallback(deferred);
            Objects.requireNonNull(billingClient);
            String productType = queryParams.text;
            // Three paths complete the callback at once with an empty list: the client is not
            // ready, the type is empty, or executeAsync returns null, in which case the client's
            // current state result is reported.
            if (!billingClient.isReady()) {
                BillingResponse response = BillingResults.NOT_READY;
                ItemList emptyItems = ItemLists.EMPTY;
                callback.onResult(response, PurchaseLists.EMPTY);
            } else if (TextUtils.isEmpty(productType)) {
                BillingLogger.logWarning("BillingClient", "Please provide a valid product type.");
                BillingResponse response = BillingResults.INVALID_PRODUCT_TYPE;
                ItemList emptyItems = ItemLists.EMPTY;
                callback.onResult(response, PurchaseLists.EMPTY);
            } else if (billingClient.executeAsync(new QueryTask(billingClient, productType, callback, 0), 30000L, new TimeoutTask(callback, 0), billingClient.handler()) == null) {
                BillingResponse response = billingClient.currentStateResult();
                ItemList emptyItems = ItemLists.EMPTY;
                callback.onResult(response, PurchaseLists.EMPTY);
            }
            obj = ((AwaitableDeferred) deferred).await(this);
            // If await suspends, the suspended marker goes back to the caller; otherwise the
            // result is returned straight away.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return obj;
    }

    public BillingProductCoroutine(TextHolder textHolder, Continuation2 continuation) {
        super(2, continuation);
        this.params = textHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        BillingProductCoroutine coroutine = new BillingProductCoroutine(this.params, continuation);
        coroutine.client = obj;
        return coroutine;
    }
}
