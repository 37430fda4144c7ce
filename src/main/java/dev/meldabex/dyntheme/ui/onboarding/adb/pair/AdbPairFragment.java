/*
 * Runs the ADB pairing step of onboarding as a Compose screen. It asks for the notification
 * permission when needed, starts AdbPairingService in the foreground, and leaves the step once
 * AdbPairViewModel reports ADB ready. When opened with request code 100 it leaves by starting
 * MainActivity and finishing the host; otherwise it follows the navigation action to the next
 * step. onResume re-checks readiness each time the screen returns, and isMainIntent stops a second
 * navigation.
 */
package dev.meldabex.dyntheme.ui.onboarding.adb.pair;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.adb.pairing.AdbPairingService;
import dev.meldabex.dyntheme.ui.main.MainActivity;

import java.util.Objects;

import unnamed.AndroidVersionFlags;
import unnamed.AppTypography;
import unnamed.ClassReferences;
import unnamed.ColorMathKt;
import unnamed.DbUtil;
import unnamed.FragmentInjectBase;
import unnamed.SwitchLambda;
import unnamed.HostViewModel;
import unnamed.LazyViewModel;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.PermissionContract;
import unnamed.RestartCoroutine;
import unnamed.ScreenContentLambda;
import unnamed.SettingsStore;

public final class AdbPairFragment extends FragmentInjectBase {
    public static final int DEFAULT_ARG = 0;
    public final LazyViewModel sharedViewModelLazy;

    public final ActivityResultLauncher permissionLauncher;

    public boolean isMainIntent;
    public final LazyViewModel pairViewModelLazy;
    public SettingsStore activity;

    public AdbPairFragment() {
        super(1);
        SwitchLambda ownerProducer = new SwitchLambda(this, 16);
        // The pair view model lives in the store of the owner produced through SwitchLambda
        // variant 16, with no custom factory. The host view model below gets both an owner and a
        // factory lambda.
        this.pairViewModelLazy = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.ofClass(AdbPairViewModel.class), new ViewModelStoreOwnerProvider(ownerProducer, 11), null);
        this.sharedViewModelLazy = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.ofClass(HostViewModel.class), new SwitchLambda(this, 14), new SwitchLambda(this, 15));
        // Registered in the constructor because AndroidX needs result launchers registered before
        // the fragment is created; the result arrives later in this lambda.
        this.permissionLauncher = (ActivityResultLauncher) this.registerForActivityResult(new PermissionContract(0), granted -> {
            // Granted: start the service now; refused: the prompt offers to ask again or go on.
            if ((Boolean) granted) this.startPairingService(); else this.getPairViewModel().setPromptShown(true);
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DbUtil.launchOnLifecycle(this, new RestartCoroutine(this, null));
    }

    public final void navigateNext() {
        Intent intent = this.requireActivity().getIntent();
        // A missing intent counts as request code 0, so only an explicit 100 sends the user back
        // to the main screen.
        if ((intent != null ? intent.getIntExtra("requestCode", 0) : 0) == 100) {
            FragmentActivity host = this.requireActivity();
            Objects.requireNonNull(this.activity);
            this.startActivity(new Intent(host, MainActivity.class));
            this.requireActivity().finish();
        } else {
            NavController navController = NavHostFragment.findNavController(this);
            NavDestination destination = navController.getCurrentDestination();
            // Navigating only while the pair step is the current destination keeps a repeated
            // call, such as one from a later onResume, from firing the action from another screen.
            boolean isCorrectRoute = destination != null && destination.getId() == R.id.onboarding_adb_pair;
            if (isCorrectRoute) {
                navController = NavHostFragment.findNavController(this);

                try {
                    navController.navigate(R.id.action_onboarding_adb_pair_to_next, null, null);
                } catch (IllegalArgumentException e) {
                    // The action is not available from the current destination
                }

                // Set even when the action threw, so onResume does not retry navigation from this
                // fragment instance once a move was attempted.
                this.isMainIntent = true;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ComposeView view = new ComposeView(this.requireContext(), null, 6);
        AppTypography.setupComposeView(view, ColorMathKt.composableLambda(-1253573172, true, new ScreenContentLambda(this, 17)));
        return view;
    }

    public final void startPairingService() {
        // On API 33 and later without POST_NOTIFICATIONS (checkSelfPermission returns 0 only when
        // the permission is granted), this asks first and returns. The launcher callback calls
        // this method again if the permission is granted.
        if (AndroidVersionFlags.isAndroidTiramisuOrLater && this.requireContext().checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            return;
        }
        // Stops the job the view model launched at construction before the service is started.
        this.getPairViewModel().pollingJob.cancel(null);
        this.requireContext().startForegroundService(new Intent(this.requireContext(), AdbPairingService.class));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.getPairViewModel().checkAdbReady() && !this.isMainIntent) {
            this.navigateNext();
        }
    }

    public final AdbPairViewModel getPairViewModel() {
        return (AdbPairViewModel) pairViewModelLazy.getValue();
    }
}
