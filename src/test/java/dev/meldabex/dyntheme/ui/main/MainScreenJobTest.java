package dev.meldabex.dyntheme.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.ui.overview.OverviewFragment;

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
 * Start with setup done: the launcher activity stays open and shows the main screen, the bottom
 * navigation with the four top-level destinations and the nav host on the overview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainScreenJobTest {

    @Test
    public void startWithSetupDoneShowsTheMainScreenOnTheOverview() {
        // As onboarding leaves it: the backend step's mode, then OnboardingFinishAction's setupEnabled.
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNull(next == null ? null : String.valueOf(next.getComponent()), next);
        assertFalse(main.isFinishing());
        assertTrue(prefs.isEnabled());

        BottomNavigationView bar = main.findViewById(R.id.nav_bar);
        assertTrue(bar.isShown());
        Menu menu = bar.getMenu();
        assertEquals(4, menu.size());
        int[] items = {R.id.overview, R.id.colors, R.id.profiles, R.id.settings_root};
        for (int i = 0; i < items.length; i++) assertEquals(items[i], menu.getItem(i).getItemId());
        assertEquals(R.id.overview, bar.getSelectedItemId());

        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.overview, host.getNavController().getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof OverviewFragment);
        assertTrue(shown.isResumed() && shown.getView().isShown());
    }
}
