/*
 * Two Robolectric tests drive PaywallActivity against the billing service and check that premium
 * stays not owned. The first puts one "premium_sub" purchase into BillingServiceStandIn and starts
 * the paywall. It then polls the view model's billing, product and purchase state, and then the
 * log, until the purchase has arrived and the entitlement request has failed. Last it asks
 * ProviderRegistry for the styles view model and expects it to refuse. The second removes the
 * billing service, opens the paywall the way the profiles tab does, and runs the main looper past
 * the connection's retries to show that the paywall stays open and nothing crashes.
 */
package dev.meldabex.dyntheme.ui.drm.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.BillingServiceStandIn;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.meldabex.dyntheme.AppStart;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ColorSource2;
import unnamed.DynamicThemeSettings;
import unnamed.ModeEnum;
import unnamed.PaywallProducts;
import unnamed.ProviderRegistry;
import unnamed.PurchaseState;

/**
 * The paywall opened as the premium entries open it, with Google Play's billing service (its stand-in) bound and
 * holding a purchase the test set: on resume the paywall refreshes the account's purchases through BillingManager and
 * gets it. Its product load stops before Google Play, at the product ids (hidden strings, README), so it shows no
 * product and nothing to buy; premium stays not owned, since only the entitlement server (not here) can grant it:
 * the purchase's entitlement check fails without throwing, and the premium screens stay closed. Without Play's
 * billing service, the paywall the profiles tab opens stays open: BillingManager gives up after its retries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PaywallJobTest {

    @Test
    public void paywallRefreshesPurchasesFromPlayAndPremiumStaysNotOwned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The purchase is put in place before the activity exists, because the refresh on resume
        // is what has to find it.
        BillingServiceStandIn.setPurchase(app.getPackageName(), "subs", "premium_sub", false);

        // setup() takes the activity through create, start and resume, so the purchase refresh has
        // already been started when get() returns.
        PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class, new Intent(app, PaywallActivity.class))
                .setup().get();
        // The assertions below read the view model's state holders directly rather than the
        // screen.
        PaywallViewModel viewModel = paywall.getViewModel();
        List<Purchase> purchases = viewModel.billingClient.purchasesState.getValue();
        // Billing answers off the main thread and posts back to it, so each round sleeps and then
        // runs the main looper; there are at most 200 rounds of 50 ms, about 10 s, and the loop
        // stops once a purchase and a product result are both present.
        for (int i = 0; i < 200 && (purchases.isEmpty() || viewModel.activeProduct.getValue() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            purchases = viewModel.billingClient.purchasesState.getValue();
        }

        // If the loop timed out, these assertions fail here and not inside the loop.
        assertEquals(1, purchases.size());
        assertEquals("premium_sub", purchases.get(0).getProducts().get(0));
        // A product result that is present but has neither the subscription nor the one-time
        // product is the "nothing to buy" case.
        PaywallProducts products = (PaywallProducts) viewModel.activeProduct.getValue();
        assertNull(products.subProduct);
        assertNull(products.oneTimeProduct);
        // Holding a purchase does not move the purchase flow out of None.
        assertEquals(PurchaseState.None, viewModel.purchaseStateFlow.getValue());
        assertFalse(viewModel.licenseManager.isSupported());
        // The client did connect, so the empty products come from the product query and not from
        // the connection.
        assertTrue(viewModel.billingClient.connectedState.getValue());
        // Nothing to buy: the product query stops at the hidden product ids, and the sheet shows only its message.
        assertEquals("hidden strings are not decoded", products.errorMessage);

        // The restored purchase's entitlement check (PurchaseHandler kind 1) asks the licence server, which is not here.
        // It fails without premium being granted, and the premium screens stay closed (the styles view model refuses).
        for (int i = 0; i < 100 && !entitlementFailed(); i++) {
            // Up to 100 rounds of 50 ms (about 5 s) while the entitlement request fails in the
            // background and its log line is written.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The loop only waits; this assertion is what fails if the log line never came.
        assertTrue(entitlementFailed());
        // Both licence queries are checked after the failure, so the failure left no premium
        // behind.
        assertFalse(viewModel.licenseManager.justIsSupported());
        assertNull(viewModel.licenseManager.getPremiumSummary());
        // These are the same settings object that the app graph hands to the rest of the app, so
        // writes here are what the styles view model reads.
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) app).graph.dynamicThemeSettings.get();
        // The custom colour source and colour are written before the provider is asked.
        prefs.setColorSource(ColorSource2.CUSTOM);
        prefs.setColorCustom(0xFF3366CC);
        try {
            // providerForId31.get() builds the styles view model, and that construction is
            // expected to throw.
            new ProviderRegistry(((TestApp) app).graph, null).providerForId31.get();
            fail("the styles view model opened without premium");
        } catch (IllegalStateException refused) {
            // "Check failed." is the default message of Kotlin's check(), so the refusal is a
            // failed check and not some other IllegalStateException.
            assertEquals("Check failed.", refused.getMessage());
        }
    }

    @Test
    public void paywallOpenedByTheProfilesTabWithoutPlayBillingStaysOpen() {
        // Nothing here binds the purchase, so the paywall starts with no billing data at all.
        Application app = RuntimeEnvironment.getApplication();
        // Google Play's billing service is not on this device: BillingManager's connection fails, is retried, and gives up.
        shadowOf(app.getPackageManager()).removeService(new ComponentName("com.android.vending", BillingServiceStandIn.class.getName()));
        // Exceptions that reach this thread's uncaught-exception handler are collected, so that a
        // crash during the retries becomes a failed assertion below.
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) app).graph.dynamicThemeSettings.get();
        // Backend mode and enabled flag as onboarding leaves them, so that MainActivity shows its
        // main screen.
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        // The profiles item is selected right after the activity is set up (the next line is not
        // numbered).
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_bar)).setSelectedItemId(R.id.profiles);
        // Running the looper lets the navigation go through; the profiles tab then starts the
        // paywall, since premium is not owned.
        ShadowLooper.idleMainLooper();
        // The paywall is built from the exact intent MainActivity started, extras included.
        PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Longer than the connection's retries (after 1 s, then 2 s).
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Setting the handler back to null lets uncaught exceptions go to the thread's group again
        // once the 4 s of retries have run.
        Thread.currentThread().setUncaughtExceptionHandler(null);

        // Comparing with an empty list prints any collected throwables if the assertion fails.
        assertEquals(Collections.emptyList(), crashes);
        assertFalse(paywall.isFinishing());
        // Some text in the window shows that the paywall drew its content and not a blank screen.
        assertFalse(AppStart.texts(paywall.getWindow().getDecorView()).isEmpty());
        // The client is still not connected and no purchases arrived, the state after the retries
        // gave up.
        assertFalse(paywall.getViewModel().billingClient.connectedState.getValue());
        assertTrue(paywall.getViewModel().billingClient.purchasesState.getValue().isEmpty());
        assertFalse(paywall.getViewModel().licenseManager.justIsSupported());
    }

    /**
     * Entitlement failure is detected by a log message whose start matches the fixed prefix;
     * ShadowLog keeps the logs of the whole test.
     */
    private static boolean entitlementFailed() {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Entitlement request failed"));
    }
}
