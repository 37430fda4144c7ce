package dev.meldabex.dyntheme.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.meldabex.app.ui.about.AboutFragment;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.ui.main.MainActivity;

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
 * From the settings root, the toolbar's About action opens the About screen, which shows the app's
 * version and whose website button opens the website.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AboutScreenJobTest {

    @Test
    public void aboutFromSettingsRootShowsTheVersionAndOpensTheWebsite() {
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_bar)).setSelectedItemId(R.id.settings_root);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment root = host.getChildFragmentManager().getPrimaryNavigationFragment();

        Toolbar toolbar = root.requireView().findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_about, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.about, host.getNavController().getCurrentDestination().getId());
        Fragment about = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(about), about instanceof AboutFragment && about.isResumed());

        // The manifest's versionName 1.0 and versionCode 1.
        TextView version = about.requireView().findViewById(R.id.version_text);
        assertEquals("Version 1.0 (1)", version.getText().toString());

        about.requireView().findViewById(R.id.website_button).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://product.example/", opened.getDataString());
    }
}
