/*
 * Compose content over the loaded products: invoke receives the current PaywallProducts and emits
 * either nothing or one column. offers fills that column in a fixed order: error text, then
 * subscription offers, then the one-time product. offer wraps each label in a clickable, padded
 * column. Each click captures its own product details and offer token, so the view model learns
 * exactly which purchase to launch.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The paywall sheet (PaywallScreens.PaywallSheet, faded in over the view model's products): nothing
 * until the products are loaded, then a column, spaced 8 and scrollable when asked, with the
 * failed query's message, an entry for each subscription offer and one for the one-time product
 * (labels: LambdaContent kinds 10 and 11). Clicking an entry starts that purchase in the view model.
 */
public final class PaywallSheetContent extends LambdaBase implements Function3 {
    public final boolean scrollable;
    public final PaywallViewModel viewModel;
    public final PaywallActivity activity;

    public PaywallSheetContent(boolean scrollable, PaywallViewModel viewModel, PaywallActivity activity) {
        super(3);
        this.scrollable = scrollable;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object state, Object composer, Object changed) {
        Composer c = (Composer) composer;
        PaywallProducts products = (PaywallProducts) state;
        if (products != null) {
            // The scroll modifier and its remembered state are created only when scrollable is
            // true.
            Modifier modifier = this.scrollable ? RangeMath.verticalScroll(Modifier.Companion, RangeMath.rememberScrollState(c)) : Modifier.Companion;
            ColumnKt.Column(modifier, ComposeBridge.spacedBy(8), Alignment.Companion.getCenterHorizontally(), (Function3) (scope, inner, flags) -> {
                offers(products, (Composer) inner);
                return Unit.INSTANCE;
            }, c, 0, 0);
        }
        return Unit.INSTANCE;
    }

    private void offers(PaywallProducts products, Composer c) {
        if (products.errorMessage != null) {
            // The message is drawn in the colour scheme's error colour above any offers, and it
            // does not stop the offers below from showing.
            LayoutHost.Text(products.errorMessage, null, ((ColorScheme) c.consume(ColorSchemes.LocalColorScheme)).getError(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, null, c, 0, 0, 65528);
        }
        // One full-width modifier is built on each pass and shared by every entry.
        Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        UiSubProduct sub = products.subProduct;
        if (sub != null) {
            // Offers appear in list order, and an empty list shows no subscription entries; each
            // pass of the loop captures its own plan, so every entry buys its own offer token.
            for (Object offer : sub.offers) {
                TrialPlan plan = (TrialPlan) offer;
                offer(fill, () -> {
                    this.viewModel.launchPurchase(sub.details, this.activity, plan.offerToken);
                    return Unit.INSTANCE;
                }, new LambdaContent(plan, 10), c);
            }
        }
        OneTimeProductState oneTime = products.oneTimeProduct;
        if (oneTime != null) {
            offer(fill, () -> {
                // A one-time product has no offer, so its token is null.
                this.viewModel.launchPurchase(oneTime.details, this.activity, null);
                return Unit.INSTANCE;
            }, new LambdaContent(oneTime, 11), c);
        }
    }

    /** One offer: its label column (a ColumnScope content), padded 16 and clickable as a whole. */
    private static void offer(Modifier fill, Function0 onClick, Function3 label, Composer c) {
        ColumnKt.Column(ComposeBridge.paddingAll(ComposeInline.clickable(fill, onClick), 16), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), label, c, 0, 0);
    }
}
