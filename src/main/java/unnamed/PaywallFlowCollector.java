/*
 * A suspend lambda that starts collecting the paywall view model's purchaseStateFlow. It passes
 * the flow, the CoroutineScope it receives and a new PurchaseResultHandler for the same activity
 * to DbUtil.collectIn. invoke goes through create, so each run gets a new instance holding its own
 * scope before invokeSuspend runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import kotlin.jvm.functions.Function2;

public final class PaywallFlowCollector extends SuspendLambdaBase implements Function2 {
    public PaywallFlowCollector(
            final PaywallActivity paywallactivity,
            final Continuation2 continuation2
    ) {
        super(2, continuation2);
        this.activity = paywallactivity;
    }

    public final PaywallActivity activity;
    public Object value;

    @Override
    public final Object invoke(final Object o, final Object p1) {
        return ((PaywallFlowCollector) this.create(
                o,
                Continuation2.of(p1)
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object o, Continuation2 continuation2) {
        PaywallFlowCollector paywallflowcollector = new PaywallFlowCollector(
                this.activity,
                continuation2
        );
        // Stores the first invoke argument, which invokeSuspend reads back as the CoroutineScope.
        // That is why create must run before invokeSuspend.
        paywallflowcollector.value = o;
        return paywallflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineUtils.throwOnFailure(o);
        CoroutineScope scv = (CoroutineScope) this.value;
        DbUtil.collectIn(
                this.activity.getViewModel().purchaseStateFlow,
                scv,
                new PurchaseResultHandler(this.activity)
        );
        return Unit.INSTANCE;
    }
}
