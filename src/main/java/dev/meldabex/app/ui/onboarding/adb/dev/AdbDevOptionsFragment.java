/*
 * Runs the onboarding step that asks for developer options. It renders fixed Compose content and
 * launches a collector once the view exists. On every resume it asks adbRepository whether
 * developer options are enabled, and if so it moves on to ADB pairing. The navigated flag limits
 * that automatic move to once per fragment instance. Two view models are resolved lazily: this
 * screen's own, and the OnboardingViewModel whose owner and factory come from SwitchLambda
 * producers.
 */
package dev.meldabex.app.ui.onboarding.adb.dev;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import dev.meldabex.dyntheme.R;

import unnamed.DbUtil;
import unnamed.AdbDevOptionsCollector;
import unnamed.AdbDevOptionsContent;
import unnamed.AppTypography;
import unnamed.SwitchLambda;
import unnamed.FragmentInjectBase;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.LazyViewModel;
import unnamed.ClassReferences;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingViewModel;

public final class AdbDevOptionsFragment extends FragmentInjectBase {
    /**
     * Becomes true after any navigation attempt, even a failed one, so onResume does not try
     * again.
     */
    public boolean navigated;
    public final LazyViewModel viewModel;
    public final LazyViewModel pairViewModel;

    public AdbDevOptionsFragment() {
        super(0);
        SwitchLambda ownerProducer = new SwitchLambda(this, 3);
        viewModel = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.kotlinClass(AdbDevOptionsViewModel.class), new ViewModelStoreOwnerProvider(ownerProducer, 6), null);
        pairViewModel = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.kotlinClass(OnboardingViewModel.class), new SwitchLambda(this, 1), new SwitchLambda(this, 2));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DbUtil.launchForFragment(this, new AdbDevOptionsCollector(this, null));
    }

    public final void navigateToAdbPairing() {
        NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
        // Navigates only while this screen is the current destination. A second call, after the
        // first has already moved away, therefore does nothing.
        if (destination != null && destination.getId() == R.id.onboarding_adb_dev_options) {
            NavController navController = NavHostFragment.findNavController(this);
            try {
                navController.navigate(R.id.action_onboarding_adb_dev_options_to_adb_pair, null, null);
            } catch (IllegalArgumentException e) {
                // Navigation failures are ignored
            }
            // Set whether or not navigate threw, so a rejected action is not retried on each
            // resume.
            navigated = true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ComposeView view = new ComposeView(requireContext(), null, 6);
        AdbDevOptionsContent content = AdbDevOptionsContent.INSTANCE;
        AppTypography.setupComposeView(view, AdbDevOptionsContent.screenContent);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a setting changed while the fragment was paused takes effect
        // when it comes back to the foreground.
        if (((AdbDevOptionsViewModel) viewModel.getValue()).adbRepository.isDevOptionsEnabled() && !navigated) {
            navigateToAdbPairing();
        }
    }
}
