/*
 * Runs a product details query as a resumable coroutine body. invoke makes a fresh copy through
 * create and starts it, and invokeSuspend branches on label. This lets one instance suspend while
 * the query runs and later be resumed with its answer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Asks Google Play for the details of request's products (BillingRepository.fetchProducts runs it
 * on the IO dispatcher); resumes with a ProductDetailsResult (BillingManager.queryProductDetails).
 */
public final class ProductQueryBlock extends SuspendLambdaBase implements Function2 {
    public final BillingRepository repository;
    public final ProductRequest request;
    public int label;

    public ProductQueryBlock(BillingRepository repository, ProductRequest request, Continuation2 completion) {
        super(2, completion);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // A new instance for each start keeps label at 0, so no state from an earlier run carries
        // over.
        return new ProductQueryBlock(this.repository, this.request, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ProductQueryBlock) create(value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Label 0 sends the query, label 1 is its answer coming back after a suspension. */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineUtils.throwOnFailure(result);
                // Set before the call so that, if the call suspends, the resumption enters case 1.
                this.label = 1;
                result = this.repository.billingManager.queryProductDetails(this.request, this);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            case 1:
                // A failed resumption rethrows here; otherwise the answer becomes the block's
                // result.
                CoroutineUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
