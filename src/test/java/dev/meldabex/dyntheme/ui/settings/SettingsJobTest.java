/*
 * Drives the settings tab of MainActivity under Robolectric. openSettings enables the service and
 * selects the tab; tap lays a screen out and clicks the row showing a string; the tests then check
 * where navigation lands, which activity starts and what DynamicThemeSettings stores. Other tests
 * go past the UI: they build ThemeService to see how the wallpaper settings change its reaction to
 * colour changes and screen-off, and read ThemeProfiles.profileFor to see how stored values become
 * the service's profile. openSettings sets main and host, which tap and shown need, so UI tests
 * must call it first.
 */
package dev.meldabex.dyntheme.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.Maxr1998.modernpreferences.Preference;

import dev.meldabex.app.ui.drm.LicenseInvalidActivity;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.service.ThemeService;
import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.profiles.ProfilesJobTest;
import dev.meldabex.dyntheme.ui.settings.backend.PrivBackendFragment;
import dev.meldabex.dyntheme.ui.settings.color.ColorSettingsViewModel;
import dev.meldabex.dyntheme.ui.settings.color.advanced.ChromaModeSettingsFragment;
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsFragment;
import dev.meldabex.dyntheme.ui.settings.wallpaper.WallpaperSettingsFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChromaMode;
import unnamed.ColorSource2;
import unnamed.DynamicThemeSettings;
import unnamed.ModeEnum;
import unnamed.PaletteStyle;
import unnamed.ProviderRegistry;
import unnamed.ThemeProfiles;

/**
 * The settings tab's entries. The colour screen is a premium screen: the licence check stops at the
 * hidden public key (README), so its entry check sends the user to the licence-invalid screen. Past
 * that gate the colour list's chroma-mode entry opens the chroma-mode list, whose choice is stored
 * where the theme service's profile (ThemeProfiles.profileFor) reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SettingsJobTest {

    /**
     * Shared by tap, shown and the assertions; openSettings sets all three, and the tests that
     * skip the UI set prefs directly.
     */
    private DynamicThemeSettings prefs;
    private MainActivity main;
    private NavHostFragment host;

    /**
     * Writes settings before the activity is built, selects the settings item in the bottom bar,
     * and idles the looper so the tab's fragment is committed before it is returned.
     */
    private Fragment openSettings() {
        prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_bar)).setSelectedItemId(R.id.settings_root);
        ShadowLooper.idleMainLooper();
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return shown();
    }

    /**
     * Returns whatever the host shows right now; the tests idle the main looper after navigating
     * so that this sees the new screen.
     */
    private Fragment shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lays the screen's list out and clicks the row showing the text; false when no row shows it. */
    private boolean tap(Fragment screen, int text) {
        View root = screen.getView();
        // An exact 1080 by 4000 measure and layout makes the list bind its rows, and find can only
        // reach rows that exist; the large height lets rows further down be bound too.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        View row = find(root, main.getString(text));
        while (row != null && !row.hasOnClickListeners()) row = (View) row.getParent();
        // The loop climbs from the matching TextView to the nearest ancestor with a click
        // listener; null here means either no text matched or no ancestor was clickable.
        if (row == null) return false;
        row.performClick();
        ShadowLooper.idleMainLooper();
        return true;
    }

    /**
     * Depth-first search where the first match wins; contentEquals compares the displayed
     * CharSequence with the String, so styled text matches as well.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void colourEntryIsRefusedAndTheChromaModeChoiceIsStoredForTheService() {
        Fragment root = openSettings();
        assertTrue(String.valueOf(root), root instanceof RootSettingsFragment);
        // The colour row is clickable, but its entry check launches LicenseInvalidActivity instead
        // of navigating, so the destination stays on the settings root.
        assertTrue(tap(root, R.string.settings_color));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LicenseInvalidActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.id.settings_root, host.getNavController().getCurrentDestination().getId());

        // Once licensed, the colour list's chroma-mode entry (LaunchTask) opens this destination.
        host.getNavController().navigate(R.id.settings_color_chroma_mode);
        ShadowLooper.idleMainLooper();
        Fragment modes = shown();
        assertTrue(String.valueOf(modes), modes instanceof ChromaModeSettingsFragment && modes.isResumed());
        // Before any choice is made, profileFor reports Dynamic.
        assertEquals(ChromaMode.Dynamic, ThemeProfiles.profileFor(prefs).chromaMode);
        assertTrue(tap(modes, R.string.settings_color_chroma_mode_fixed));
        // The choice is stored as the enum's name under themeChromaMode, and profileFor reads it
        // back as ChromaMode.Fixed.
        assertEquals("Fixed", prefs.preferences.getString("themeChromaMode", null));
        assertEquals(ChromaMode.Fixed, ThemeProfiles.profileFor(prefs).chromaMode);
    }

    @Test
    public void wallpaperAndBackendEntriesOpenTheirScreensAndTheLauncherEntryIsHidden() {
        Fragment root = openSettings();
        // The host has no home launcher with local colours and is no Samsung: no launcher entry.
        assertFalse(tap(root, R.string.settings_launcher));

        // tap returns true only when the row exists and was clicked, so the launcher row's absence
        // above and the wallpaper row's presence here are both checked.
        assertTrue(tap(root, R.string.settings_wallpaper));
        Fragment wallpaper = shown();
        assertTrue(String.valueOf(wallpaper), wallpaper instanceof WallpaperSettingsFragment && wallpaper.isResumed());

        // Back pops the wallpaper screen, so shown() is the root again when the backend row is
        // looked up.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(tap(shown(), R.string.settings_backend));
        assertTrue(String.valueOf(shown()), shown() instanceof PrivBackendFragment && shown().isResumed());
        // No activity was started during these taps, so neither entry met a licence gate.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Leaving a chroma list recycles its rows after the list has left the window. The colour list needs the
     * licence, so the lists open here from the settings root, where Back returns.
     */
    @Test
    public void backFromTheChromaListsReturnsWithNothingThrown() {
        openSettings();
        // Each pair holds a destination and the label of its default choice, which tap needs to
        // find a row.
        int[][] lists = {{R.id.settings_color_chroma_mode, R.string.settings_color_chroma_mode_custom},
                {R.id.settings_color_chroma_factors, R.string.settings_color_chroma_factors_custom}};
        for (int[] list : lists) {
            host.getNavController().navigate(list[0]);
            ShadowLooper.idleMainLooper();
            // Tapping the default choice lays the rows out, so leaving recycles them.
            assertTrue(tap(shown(), list[1]));
            main.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            // After each round, Back must land on the root, resumed, before the loop opens the
            // next list.
            assertEquals(R.id.settings_root, host.getNavController().getCurrentDestination().getId());
            assertTrue(String.valueOf(shown()), shown() instanceof RootSettingsFragment && shown().isResumed());
        }
    }

    /**
     * While the service is not active, "Defer live wallpaper changes" decides whether a change of the wallpaper's
     * colours refreshes the theme at once or waits for the screen to go off; "Ignore muted colours" (the
     * quantizer's and the colour resolver's) does not.
     */
    @Test
    @Config(shadows = ProfilesJobTest.WallpaperWithColours.class)
    public void deferLiveWallpaperChangesDecidesWhetherTheServiceWaits() throws Exception {
        assertTrue(tap(openSettings(), R.string.settings_wallpaper));
        Fragment wallpaper = shown();
        assertTrue(tap(wallpaper, R.string.settings_wallpaper_ignore_muted));
        // Tapping Ignore muted colours turns on quantizer chroma clamping.
        assertTrue(prefs.isQuantizerClampChroma());
        ThemeService service = Robolectric.buildService(ThemeService.class).create().get();
        // With colours already marked dirty, a change leaves the service dirty and awaiting System
        // UI: it waits instead of refreshing.
        service.setColorsDirty(true);
        colorsChanged(service);
        assertTrue(service.getColorsDirty() && service.getAwaitingSystemUi());
        // A live wallpaper's change (no newer one marked dirty) is applied once the screen goes off.
        service.setColorsDirty(false);
        // The timestamps are copied first, so the comparison after screen-off shows whether a
        // refresh was recorded.
        List<Object> refreshes = new ArrayList<>(service.getRefreshTimestamps());
        TestApp.offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> service.onBroadcastReceived(new Intent(Intent.ACTION_SCREEN_OFF), c)));
        assertNotEquals(refreshes, new ArrayList<>(service.getRefreshTimestamps()));

        // The tap turns deferral off, and afterwards a colour change no longer leaves colours
        // dirty.
        assertTrue(tap(wallpaper, R.string.settings_wallpaper_defer_live_event));
        assertFalse(prefs.getServiceDeferLiveColorChange());
        colorsChanged(service);
        assertFalse(service.getColorsDirty());
    }

    /**
     * Reports a change of the system wallpaper's colours to the service through TestApp.offMain,
     * blocking until the suspend handler returns.
     */
    private static void colorsChanged(ThemeService service) throws Exception {
        TestApp.offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> service.onWallpaperColorsChanged(ColorSource2.SYS_WALLPAPER, c)));
    }

    @Test
    public void chromaEntriesOpenOnlyForTheM3Style() {
        ProviderRegistry registry = new ProviderRegistry(((TestApp) RuntimeEnvironment.getApplication()).graph, null);
        prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        // Under Vibrant every chroma entry is disabled, and under M3 every one is enabled; the
        // entries are read from the provider again after each style change.
        prefs.setThemeStyle(PaletteStyle.Vibrant);
        for (Object entry : ((ColorSettingsViewModel) registry.providerForId3.get()).chromaPreferences) {
            assertFalse(((Preference) entry).getEnabled());
        }
        prefs.setThemeStyle(PaletteStyle.M3);
        for (Object entry : ((ColorSettingsViewModel) registry.providerForId3.get()).chromaPreferences) {
            assertTrue(((Preference) entry).getEnabled());
        }
    }

    @Test
    public void sliderValuesNearTheDefaultReadAsTheDefault() {
        prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        // The colour list's sliders write the raw float; the service's profile reads it snapped.
        prefs.preferences.edit().putFloat("themeChromaFactor", 1.1f).putFloat("themeLuminance", DynamicThemeSettings.defaultChromaFactor + 0.04f).commit();
        // themeLuminance is written 0.04 above DynamicThemeSettings.defaultChromaFactor; the value
        // profileFor returns for it is kept as the reference.
        double defaultLuminance = ThemeProfiles.profileFor(prefs).luminance;
        // A raw chroma factor of 1.1 reads back as exactly 1.0, the snapped value.
        assertEquals(1.0, ThemeProfiles.profileFor(prefs).chromaFactor, 0.0);
        prefs.preferences.edit().putFloat("themeChromaFactor", 1.5f).putFloat("themeLuminance", DynamicThemeSettings.defaultChromaFactor + 0.2f).commit();
        // 1.5 is kept (within float precision), and luminance 0.2 above that base also reads
        // differently from the reference.
        assertEquals(1.5, ThemeProfiles.profileFor(prefs).chromaFactor, 1e-6);
        assertTrue(ThemeProfiles.profileFor(prefs).luminance != defaultLuminance);
        prefs.preferences.edit().remove("themeLuminance").commit();
        // Removing the key falls back to exactly the value that the write 0.04 above read as, so
        // that write was snapped to the default.
        assertEquals(defaultLuminance, ThemeProfiles.profileFor(prefs).luminance, 0.0);
    }
}
