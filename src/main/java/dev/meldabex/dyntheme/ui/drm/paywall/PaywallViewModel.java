/*
 * Holds the paywall screen state as flows and starts billing work as soon as it is built. The
 * constructor seeds the license, product, purchase, loading and palette flows, then launches
 * product loading and two billing collectors in the view model scope. billingJob is left for the
 * activity to start and cancel.
 */
package dev.meldabex.dyntheme.ui.drm.paywall;

import androidx.lifecycle.ViewModel;
import android.app.Activity;
import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BillingManager;
import unnamed.BillingRepository;
import unnamed.CollectionArrays;
import unnamed.ColorComposerKt;
import unnamed.CornerSizes2;
import kotlinx.coroutines.Job;
import unnamed.CoroutineUtils;
import unnamed.DbUtil;
import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import kotlinx.coroutines.flow.MutableSharedFlow;
import unnamed.LicenseChecker;
import unnamed.MaterialColors;
import unnamed.PaywallLoadProductsContinuation;
import unnamed.SuspendDispatch;
import unnamed.PaywallPurchaseCollector;
import unnamed.ProductOffer;
import unnamed.PurchaseCoroutine;
import unnamed.PurchaseState;
import unnamed.RangeMath;
import unnamed.UiFeaturesState;
import unnamed.XorShiftRandom;

public final class PaywallViewModel extends ViewModel {
    public final Context appContext;

    public final LicenseChecker licenseManager;

    public final BillingManager billingClient;

    public final BillingRepository preferences;

    public final DynamicThemeSettings deviceInfo;

    public final MutableStateFlow licenseFlow;

    public final MutableStateFlow activeProduct;
    public final MutableSharedFlow eventChannel;

    public final MutableStateFlow purchaseStateFlow;

    public final MutableStateFlow loadingFlow;

    public final UiFeaturesState featureFlags;
    public final XorShiftRandom startTime;

    public double rotationAngle;

    public final MutableStateFlow themeFlow;

    /**
     * Billing poll job, set in the activity's onResume and cancelled and nulled in onPause; null
     * means no poller is running.
     */
    public Job billingJob;

    public boolean initialized;

    public PaywallViewModel(Context appContext, LicenseChecker licenseManager, BillingManager billingClient, BillingRepository preferences, DynamicThemeSettings deviceInfo, DynThemeSupport settings) {
        this.appContext = appContext;
        this.licenseManager = licenseManager;
        this.billingClient = billingClient;
        this.preferences = preferences;
        this.deviceInfo = deviceInfo;
        // This is the license manager's own state flow object, so its changes show up here
        // directly.
        this.licenseFlow = licenseManager.reasonState;
        this.activeProduct = CornerSizes2.stateFlowOf(null);
        this.eventChannel = (MutableSharedFlow) CoroutineUtils.mutableSharedFlow(0, 1, null, 5);
        // Purchase state starts as Purchased when the license checker already reports support,
        // otherwise None.
        this.purchaseStateFlow = CornerSizes2.stateFlowOf(licenseManager.isSupported() ? PurchaseState.Purchased : PurchaseState.None);
        this.loadingFlow = CornerSizes2.stateFlowOf(Boolean.FALSE);
        // The first flag is true when the theme is unavailable or the support check passes; the
        // second and third follow theme availability and dynamic color support; the last two are
        // true only when the theme is unavailable.
        this.featureFlags = new UiFeaturesState(!deviceInfo.isThemeAvailable() || settings.isCompatible(), deviceInfo.isThemeAvailable(), deviceInfo.canApplyDynamicColor(), !deviceInfo.isThemeAvailable(), !deviceInfo.isThemeAvailable());
        // Random generator seeded with the current time in milliseconds.
        this.startTime = (XorShiftRandom) ColorComposerKt.seededRandom(System.currentTimeMillis());
        this.rotationAngle = -360.0;
        this.themeFlow = CornerSizes2.stateFlowOf(MaterialColors.INSTANCE.buildPalette(appContext));
        // These launches run in the view model scope, so they are cancelled when the view model is
        // cleared.
        RangeMath.launch(CollectionArrays.viewModelScope(this), null, 0, new PaywallLoadProductsContinuation(this, null), 3);
        DbUtil.collectIn(billingClient.requestChannel, CollectionArrays.viewModelScope(this), new PaywallPurchaseCollector(this));
        DbUtil.collectIn(CoroutineUtils.adaptFlow(billingClient.purchasesState), CollectionArrays.viewModelScope(this), new SuspendDispatch(this, 14));
    }

    public final void launchPurchase(ProductOffer details, Activity activity, String str2) {
        RangeMath.launch(CollectionArrays.viewModelScope(this), null, 0, new PurchaseCoroutine(this, details, activity, str2, null), 3);
    }
}
