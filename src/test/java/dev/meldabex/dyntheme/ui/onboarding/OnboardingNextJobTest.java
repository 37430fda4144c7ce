package dev.meldabex.dyntheme.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.ui.onboarding.backend.OnboardingBackendFragment;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;
import dev.meldabex.dyntheme.ui.onboarding.welcome.WelcomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DynamicThemeSettings;
import unnamed.ModeEnum;

/**
 * Onboarding past its first screen: the host's Next button on the welcome step moves the nav host
 * on. On SDK 35 (this run's SDK) dynamic colour is native, so the welcome step's rule skips the
 * warning and goes straight to the backend choice. There the user taps ADB (what this host allows;
 * the tap is BackendScreen.backendOption's request) and presses Next: the choice is in the settings
 * and onboarding goes on to ADB's developer-options step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OnboardingNextJobTest {

    @Test
    public void nextGoesToBackendChoiceWhichRecordsThePickedBackend() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof WelcomeFragment);

        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.onboarding_backend, host.getNavController().getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof OnboardingBackendFragment);

        PrivBackendViewModel backend = ((OnboardingBackendFragment) shown).getPrivViewModel();
        backend.requestState = 1;
        backend.pendingBackend.setValue(ModeEnum.ADB);
        backend.applyPendingRequest();
        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();

        DynamicThemeSettings settings = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        assertEquals(ModeEnum.ADB, settings.getServicePrivilegedMode());
        assertEquals(R.id.onboarding_adb_dev_options, host.getNavController().getCurrentDestination().getId());
    }
}
