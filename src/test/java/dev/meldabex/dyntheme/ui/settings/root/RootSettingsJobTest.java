/*
 * Opens the root settings screen from MainActivity and works on its RecyclerView. The first test
 * clicks the bar's settings item, checks the destination and the entry texts, and checks that the
 * premium row starts PaywallActivity; the second clicks the service switch bar and checks the
 * stored setting and the bar's colour. Both lay the list out by hand at 1080 by 4000 pixels before
 * searching it, because a RecyclerView creates item views only during layout. Three recursive
 * helpers then walk the view tree depth-first: one for a given text, one for the first
 * RecyclerView, and one for all texts.
 */
package dev.meldabex.dyntheme.ui.settings.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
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
 * With setup done, the bottom navigation's settings item opens the root settings screen, whose list
 * shows the service switch and the colour, wallpaper, backend and premium entries; the premium entry opens the paywall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RootSettingsJobTest {

    @Test
    public void settingsItemOpensTheRootSettingsList() {
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        BottomNavigationView bar = main.findViewById(R.id.nav_bar);
        // Clicks the item's own view, so the selection goes through the bar's click handling;
        // performClick returns true only when a click listener ran.
        assertTrue(bar.findViewById(R.id.settings_root).performClick());
        ShadowLooper.idleMainLooper();

        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.settings_root, host.getNavController().getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The fragment's string is the failure message, so a wrong or not-yet-resumed fragment
        // shows up by name.
        assertTrue(String.valueOf(shown), shown instanceof RootSettingsFragment && shown.isResumed());

        RecyclerView list = findList(shown.getView());
        // Only rows that fit in the 4000-pixel height get bound; an entry laid out below that
        // height would be missing from the collected texts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Texts are joined with '|' so the failure message lists everything seen. indexOf matches
        // substrings, so an entry's text found inside a longer text also passes.
        StringBuilder texts = new StringBuilder();
        collectTexts(list, texts);
        int[] entries = {R.string.settings_enable_service, R.string.settings_color, R.string.settings_wallpaper, R.string.settings_backend, R.string.settings_premium};
        for (int id : entries) {
            assertTrue(texts.toString(), texts.indexOf(main.getString(id)) >= 0);
        }

        // The premium entry opens the paywall.
        View premium = findText(list, main.getString(R.string.settings_premium));
        while (!premium.hasOnClickListeners()) premium = (View) premium.getParent();
        assertTrue(premium.performClick());
        ShadowLooper.idleMainLooper();
        // Reads the first activity started since the last poll, so the paywall must be the first
        // thing the click started.
        assertEquals(PaywallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The service switch bar stores "serviceEnable" and its bar turns from the "on" to the "off" background. */
    @Test
    public void serviceSwitchBarTurnsTheServiceOffAndShowsIt() {
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_bar)).setSelectedItemId(R.id.settings_root);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RecyclerView list = findList(host.getChildFragmentManager().getPrimaryNavigationFragment().getView());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        View bar = findText(list, main.getString(R.string.settings_enable_service));
        while (!bar.hasOnClickListeners()) bar = (View) bar.getParent();
        assertTrue(bar.performClick());
        ShadowLooper.idleMainLooper();
        // One click leaves serviceEnable false, so the bar's click turned the service off.
        assertFalse(prefs.isServiceEnable());
        // settingslib_switch_bar_bg_off's colour.
        assertEquals(0xFF757575, ((GradientDrawable) bar.getBackground()).getColor().getDefaultColor());
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; contentEquals
     * compares with the CharSequence as it is. Returns null when no view matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns the first RecyclerView in depth-first order, which may be the view itself, or null
     * when there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Appends each TextView's text in tree order with a '|' after it. Visibility is not checked,
     * so hidden texts are included too.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
