/*
 * Crossfade content for the paywall's purchase area. invoke compares the state by identity: it
 * draws PurchaseStatus only for the PurchaseState.Purchased constant, and PaywallSheet for any
 * other value, null included. The view model and activity are captured once and passed to
 * whichever screen is shown.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel;

import kotlin.jvm.functions.Function3;

/**
 * The paywall card's lower part by purchase state (Crossfade content: state, composer, changed):
 * once purchased, the purchase status (PaywallScreens.PurchaseStatus); before, the offer sheet to
 * buy from (PaywallScreens.PaywallSheet). ScreenContentLambda2 4 builds variant 1.
 */
public final class PurchaseActionLambda extends TaggedValue implements Function3 {
    public final PaywallViewModel viewModel;
    public final PaywallActivity activity;
    public final int variant;

    public PurchaseActionLambda(PaywallViewModel viewModel, PaywallActivity activity, int variant) {
        super(3);
        this.viewModel = viewModel;
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object state, Object composer, Object changed) {
        if (state == PurchaseState.Purchased) {
            PaywallScreens.PurchaseStatus(viewModel, activity, (Composer) composer, 72);
        } else {
            // The sheet always gets true as its third argument and a fixed mask; the changed
            // passed to invoke is not forwarded.
            PaywallScreens.PaywallSheet(viewModel, activity, true, (Composer) composer, 72, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
