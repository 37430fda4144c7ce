/*
 * Hosts the purchase screen as Compose content and ties background work to its lifecycle. Each
 * resume launches a collector in the view model scope and starts the billing poller if none is
 * running. Each pause cancels the poller and clears its job, so polling happens only while the
 * screen is in the foreground.
 */
package dev.meldabex.dyntheme.ui.drm.paywall;

import android.os.Bundle;

import unnamed.ActivityLambda;
import unnamed.AppTypography;
import kotlinx.coroutines.Job;
import unnamed.ClassReferences;
import unnamed.CollectionArrays;
import unnamed.ColorMathKt;
import unnamed.DbUtil;
import unnamed.GeneratedActivityBase;
import unnamed.LazyViewModel;
import unnamed.PaywallCollectLambda;
import unnamed.PaywallFlowCollector;
import unnamed.PaywallPoller;
import unnamed.RangeMath;
import unnamed.ScreenContentLambda;
import unnamed.StoreKeys;

/**
 * The purchase activity.
 */
public final class PaywallActivity extends GeneratedActivityBase {
    public static final int DEFAULT_STATE;

    public final LazyViewModel viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    public PaywallActivity() {
        super(3);
        ActivityLambda ownerProducer = new ActivityLambda(this, 4);
        viewModel = new LazyViewModel(ClassReferences.kotlinClass(PaywallViewModel.class), new ActivityLambda(this, 5), ownerProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTypography.setComposeContent(this, ColorMathKt.composableLambda(1691966816, true, new ScreenContentLambda(this, 15)));
        // This collector is bound to the activity's lifecycle, separately from the jobs started in
        // onResume.
        DbUtil.launchWithLifecycle(this, new PaywallFlowCollector(this, null));
    }

    @Override
    public final void onPause() {
        super.onPause();
        PaywallViewModel viewModel = getViewModel();
        Job job = viewModel.billingJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the job lets the next onResume start a fresh poller, because onResume launches
        // one only when the field is null.
        viewModel.billingJob = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        PaywallViewModel viewModel = getViewModel();
        RangeMath.launch(CollectionArrays.viewModelScope(viewModel), null, 0, new PaywallCollectLambda(viewModel, null), 3);
        if (viewModel.billingJob == null) {
            viewModel.billingJob = RangeMath.launch(CollectionArrays.viewModelScope(viewModel), StoreKeys.CONTEXT, 0, new PaywallPoller(viewModel, null), 2);
        }
    }

    /**
     * Resolves the lazy view model; the first call creates it.
     */
    public final PaywallViewModel getViewModel() {
        return (PaywallViewModel) viewModel.getValue();
    }
}
