/*
 * Wraps a context and an integer action code as a no-argument function. Invoking it either returns
 * a service object (codes 0 and 1) or runs launchAction and returns Unit. launchAction maps codes
 * 2 to 9 to page, URL, package or onboarding launches, and sends every other code to the paywall
 * screen. The code is fixed at construction, so each instance always does the same thing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLauncher extends TaggedValue implements Function0 {
    /**
     * Fixed at construction. In invoke, codes 0 and 1 pick a return value; any other code picks
     * what launchAction starts.
     */
    public final int action;

    /**
     * Used for every service lookup and every launch.
     */
    public final Context context;

    public ActivityLauncher(Context context, final int action) {
        super(0);
        this.action = action;
        this.context = context;
    }

    // Opens the screen, link or app chosen by the action code.
    public final void launchAction() {
        // Codes 0 and 1 have no case here and fall to default, so calling launchAction directly
        // with them opens the paywall, while invoke returns a service for them.
        switch (this.action) {
            case 2:
                CoroutineUtils.openPage(this.context);
                break;
            // Makes the same call as code 2.
            case 3:
                CoroutineUtils.openPage(this.context);
                break;
            case 4:
                CoroutineUtils.openUrl(this.context, "https://000.doesnotexist");
                break;
            case 5:
                CoroutineUtils.openUrl(this.context, "https://000.doesnotexist");
                break;
            // Codes 6 and 7 both open the store's subscription page, with the subscription sku and
            // the app package in the query.
            case 6:
                CoroutineUtils.openUrl(
                        this.context,
                        "https://play.google.com/store/account/subscriptions?sku=premium_sub&package=dev.meldabex.dyntheme"
                );
                break;
            case 7:
                CoroutineUtils.openUrl(
                        this.context,
                        "https://play.google.com/store/account/subscriptions?sku=premium_sub&package=dev.meldabex.dyntheme"
                );
                break;
            case 8:
                // Opens the app with this fixed package name through openPackage.
                String pkgShizuku = "moe.shizuku.privileged.api";
                CoroutineUtils.openPackage(this.context, pkgShizuku);
                break;
            case 9: {
                final Context context = this.context;
                // Builds an explicit intent for the onboarding screen, adds a launch flag and puts
                // requestCode 100 as an extra before starting it.
                Intent intent = new Intent(
                        this.context,
                        OnboardingActivity.class
                );
                intent.addFlags(268435456);
                intent.putExtra("requestCode", 100);
                context.startActivity(intent);
                break;
            }
            // Reached by any code without a case, e.g. 0, 1 or 10.
            default:
                this.context.startActivity(new Intent(this.context, PaywallActivity.class));
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Only codes 0 and 1 return something other than Unit. For example, action 0 returns the
        // input-method system service cast to InputMethodManager, action 1 returns the WorkManager
        // for the context, and action 5 opens its URL and returns Unit.
        switch (action) {
            // Codes outside 0 to 9 land here and, through launchAction's default, open the
            // paywall.
            default:
                this.launchAction();
                return Unit.INSTANCE;
            case 0:
                return (InputMethodManager) this.context.getSystemService("input_method");
            case 1:
                return androidx.work.WorkManager.getInstance(context);
            case 2:
                this.launchAction();
                return Unit.INSTANCE;
            case 3:
                this.launchAction();
                return Unit.INSTANCE;
            case 4:
                this.launchAction();
                return Unit.INSTANCE;
            case 5:
                this.launchAction();
                return Unit.INSTANCE;
            case 6:
                this.launchAction();
                return Unit.INSTANCE;
            case 7:
                this.launchAction();
                return Unit.INSTANCE;
            case 8:
                this.launchAction();
                return Unit.INSTANCE;
            case 9:
                this.launchAction();
                return Unit.INSTANCE;
        }
    }
}
