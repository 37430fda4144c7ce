/*
 * Holds two composable label lambdas that are built once when the class loads and shared by every
 * composition; one helper makes both, and they differ only in the string resource shown.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import dev.meldabex.dyntheme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The labels of PaywallContent's two subscription buttons (row content lambdas): "Resubscribe" on
 * the button shown while the subscription is cancelled but still running, "Manage subscription"
 * on the text button otherwise.
 */
public final class PaywallButtonContents {
    /**
     * Each lambda has its own fixed key and takes false as the tracked argument.
     */
    public static final Function3 activeContent = ComposableLambdaKt.composableLambdaInstance(-1466382530, false, label(R.string.iap_paywall_purchased_sub_resubscribe));
    public static final Function3 inactiveContent = ComposableLambdaKt.composableLambdaInstance(1259843101, false, label(R.string.iap_paywall_purchased_sub_manage));

    private PaywallButtonContents() {
    }

    private static Function3 label(int id) {
        // The row scope argument is never read; only the composer and the changed flags decide
        // whether to skip.
        return (scope, composer, changed) -> {
            Composer c = (Composer) composer;
            // Skips when the row scope did not change and the composer allows skipping.
            if ((((Number) changed).intValue() & 81) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                LayoutHost.Text(AnimationUtils.stringResource(id, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        };
    }
}
