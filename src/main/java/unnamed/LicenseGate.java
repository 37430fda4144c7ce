/*
 * Both checks share one exit path: leaveFor starts the target activity from the fragment's context
 * and then navigates the fragment up off its graph. A true result means the screen is already
 * leaving, so the calling screen must return at once. The licence check always runs before the
 * premium check.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import dev.meldabex.app.ui.drm.LicenseInvalidActivity;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;

/**
 * The entry checks of the premium screens (styles, profiles, profile details). A screen that may not
 * open sends the user elsewhere and is left (its navigation goes up), and the check returns true so
 * the screen sets nothing up: with the licence invalid (LicenseChecker.flag false) to the
 * licence-invalid screen, without premium (LicenseChecker.isSupported() false) to the paywall.
 */
public abstract class LicenseGate {
    /** The licence first (licence-invalid screen), then premium (paywall). */
    public static final boolean redirectIfUnlicensed(Fragment fragment, LicenseChecker checker) {
        // flag holds a boxed Boolean, and unboxing it throws when its value is null, so the
        // checker must have set it before any premium screen opens.
        if (!((Boolean) checker.flag.getValue()).booleanValue()) {
            leaveFor(fragment, LicenseInvalidActivity.class);
            return true;
        }
        return redirectIfUnsupported(fragment, checker);
    }

    /** Premium only: without it, the paywall. */
    public static final boolean redirectIfUnsupported(Fragment fragment, LicenseChecker checker) {
        if (checker.isSupported()) {
            return false;
        }
        leaveFor(fragment, PaywallActivity.class);
        return true;
    }

    private static void leaveFor(Fragment fragment, Class activity) {
        // requireContext throws when the fragment is not attached, so this must run while the
        // screen is still attached.
        fragment.startActivity(new Intent(fragment.requireContext(), activity));
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
