/*
 * Suspend lambda that queries product details through a billing connection and returns the
 * outcome. It bridges the callback-style query to a completable result, which it then awaits.
 * label drives a two-state machine: 0 starts the query and awaits, and 1 handles the resumed
 * value. Each early-failure path answers the listener itself, so the result is completed before
 * the await.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class QueryProductDetailsCoroutine extends SuspendLambdaBase implements Function2 {
    public Object client;
    public final ProductQueryParams params;
    public int label;

    public QueryProductDetailsCoroutine(ProductQueryParams productQueryParams, Continuation2 continuation2) {
        super(2, continuation2);
        this.params = productQueryParams;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        QueryProductDetailsCoroutine queryProductDetailsCoroutine = new QueryProductDetailsCoroutine(this.params, continuation2);
        // client is the receiver argument the body runs against; invokeSuspend casts it to
        // BillingConnection.
        queryProductDetailsCoroutine.client = obj;
        return queryProductDetailsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BillingConnection billingConnection = (BillingConnection) obj;
        Continuation2 continuation2 = Continuation2.of(obj2);
        // Each invoke builds a fresh instance so label starts at 0, then runs the body directly.
        QueryProductDetailsCoroutine coroutine = new QueryProductDetailsCoroutine(this.params, continuation2);
        coroutine.client = billingConnection;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendState = SuspendState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            CoroutineUtils.throwOnFailure(obj);
            BillingConnection connection = (BillingConnection) this.client;
            ProductQueryParams queryParams = this.params;
            // Set before awaiting, so a later resume enters the label-1 branch rather than
            // starting a second query.
            this.label = 1;
            CompletableResult result = ResultFactory.createCompletable();
            // The listener completes the result; the result is awaited below.
            ProductDetailsListener listener = new ProductDetailsListener(result);
            // A connection that is not ready gets a NOT_READY result and an empty list at once.
            if (!connection.isReady()) {
                listener.onProductDetailsResponse(BillingResults.NOT_READY, new ArrayList<>());
            } else if (!connection.productDetailsSupported) {
                BillingLog.warn("BillingClient", "Querying product details is not supported.");
                listener.onProductDetailsResponse(BillingResults.NOT_SUPPORTED, new ArrayList<>());
            } else if (connection.executeAsync(new QueryCallable(connection, queryParams, listener, 2), 30000L, new TimeoutAction(listener, 1), connection.getUiHandler()) == null) {
                listener.onProductDetailsResponse(connection.getConnectionResult(), new ArrayList<>());
            }
            obj = ((CompletableResultImpl) result).await(this);
            // While suspended, the marker is returned, and the value later comes back through
            // invokeSuspend with label 1.
            if (obj == suspendState) {
                return suspendState;
            }
        } else if (i == 1) {
            // On resume, a failure is rethrown and otherwise the awaited value is returned.
            CoroutineUtils.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 is rejected.
            throw new IllegalStateException(StringDecoder.decode(-74245833907377L));
        }
        return obj;
    }
}
