/*
 * Suspend lambda that starts a purchase: invoke copies itself through create, binding the scope
 * and completion, and runs the copy. invokeSuspend is a two-step state machine. Label 0 runs a
 * PurchaseLaunchTask, built from the captured view model, offer, activity and offer token, in that
 * scope. Label 1 takes the task's outcome after a suspension.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel;

import kotlin.jvm.functions.Function2;

/**
 * The paywall's purchase of a product (PaywallViewModel.launchPurchase): runs PurchaseLaunchTask in
 * the scope it is launched in; label 1 is the resumption after the task suspended.
 */
public final class PurchaseCoroutine extends SuspendLambdaBase implements Function2 {
    public final PaywallViewModel viewModel;
    public final ProductOffer details;
    public final Activity activity;
    public final String offerToken;
    public Object scope;
    public int label;

    public PurchaseCoroutine(PaywallViewModel viewModel, ProductOffer details, Activity activity, String offerToken, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.details = details;
        this.activity = activity;
        this.offerToken = offerToken;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        PurchaseCoroutine coroutine = new PurchaseCoroutine(this.viewModel, this.details, this.activity, this.offerToken, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PurchaseCoroutine) create(value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineUtils.throwOnFailure(result);
                // Set before run, so a resume after suspension enters case 1 and does not start
                // the task twice.
                this.label = 1;
                // Passing this as the continuation makes the task resume this coroutine; the
                // suspension marker is handed up unchanged.
                if (new PurchaseLaunchTask(this.viewModel, this.details, this.activity, this.offerToken).run((CoroutineScope) this.scope, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed outcome is rethrown; a successful one is dropped and Unit returned.
                CoroutineUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
