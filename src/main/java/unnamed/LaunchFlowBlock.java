/*
 * One call of the purchase flow as a suspend lambda. invoke makes a new block for the client it is
 * given and runs it at once. The block builds Play's flow parameters from params, launches the
 * flow over the activity, and turns the answer into a BillingResult. An OK answer is returned and
 * any other answer is thrown inside a BillingResultException.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Opens Google Play's purchase flow for params (a purchase as BillingRepository.launchBillingFlow
 * describes it: style the products, title the obfuscated account id, label the obfuscated profile
 * id) over activity, with the connected client it is run with (BillingManager.execute). Returns
 * Google Play's answer; one that is not OK throws BillingResultException. The purchase itself comes
 * back later through the manager's purchases listener.
 */
public final class LaunchFlowBlock extends SuspendLambdaBase implements Function2 {
    public final Activity activity;
    public final ListItemModel params;
    /**
     * Left null by the constructor; only create sets it, so invokeSuspend must run on a block made
     * by create.
     */
    public Object client;

    public LaunchFlowBlock(Activity activity, ListItemModel params, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // A new block per call keeps one launch's client apart from any other launch.
        LaunchFlowBlock block = new LaunchFlowBlock(this.activity, this.params, completion);
        block.client = value;
        return block;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The block runs straight away with Unit as the resumed value, which throwOnFailure lets
        // pass.
        return ((LaunchFlowBlock) create(value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that failure is thrown here before any work
        // is done.
        CoroutineUtils.throwOnFailure(result);
        List products = new ArrayList();
        // Products keep their order, and each is turned into the library's own parameter object.
        for (Object product : this.params.style) {
            products.add(((ProductParams) product).toLibrary());
        }
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(products);
        if (this.params.title != null) {
            builder.setObfuscatedAccountId(this.params.title);
        }
        if (this.params.label != null) {
            builder.setObfuscatedProfileId(this.params.label);
        }
        com.android.billingclient.api.BillingResult answer = ((BillingClient) this.client).launchBillingFlow(this.activity, builder.build());
        BillingResult billingResult = BillingResult.from(answer);
        // Every code other than OK throws, including the code for a user who cancels the flow.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw new BillingResultException("Purchase flow failed", billingResult);
        }
        return billingResult;
    }
}
