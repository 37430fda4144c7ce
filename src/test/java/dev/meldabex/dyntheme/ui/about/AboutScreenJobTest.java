/*
 * Opens the About screen from the settings root tab's toolbar action and checks its version text
 * and link buttons. It also opens the licences screen and reads its Compose semantics tree.
 * start() marks setup as done so MainActivity shows its tabs, and openAbout() navigates and
 * asserts that the About fragment is the resumed primary navigation fragment. Every external link
 * is checked as an ACTION_VIEW intent recorded by the activity's shadow, so no page is really
 * opened. The licence list is flattened with collect() and read by each node's first text.
 */
package dev.meldabex.dyntheme.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.meldabex.app.ui.about.AboutFragment;
import dev.meldabex.app.ui.about.LicensesFragment;
import dev.meldabex.dyntheme.AppStart;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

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
 * version and whose buttons open the website, the contact address, the legal and support pages and
 * the licences, which list the libraries of the raw licence files and LicenseList's and open one's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AboutScreenJobTest {

    @Test
    public void aboutFromSettingsRootShowsTheVersionAndItsButtonsOpenTheirPages() {
        MainActivity main = start();
        Fragment about = openAbout(main);

        // The manifest's versionName 1.0 and versionCode 1.
        TextView version = about.requireView().findViewById(R.id.version_text);
        // The text has the form version name, then the version code in brackets.
        assertEquals("Version 1.0 (1)", version.getText().toString());

        int[] buttons = {R.id.website_button, R.id.contact_button, R.id.legal_button, R.id.support_button};
        String[] pages = {"https://product.example/", "mailto:contact@product.example", main.getString(R.string.about_url_legal), "https://t.me/example_channel"};
        // buttons and pages are paired by index; each click must start exactly one VIEW activity
        // whose data string is that page, and the page is used as the failure message.
        for (int i = 0; i < buttons.length; i++) {
            about.requireView().findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertNotNull(pages[i], opened);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(pages[i], opened.getDataString());
        }
    }

    @Test
    public void licencesListTheLibrariesAndOpenOnesLicence() {
        MainActivity main = start();
        openAbout(main).requireView().findViewById(R.id.licenses_button).performClick();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The licences button navigates inside the same NavHostFragment, so the current
        // destination must become licenses.
        assertEquals(R.id.licenses, host.getNavController().getCurrentDestination().getId());
        Fragment licences = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(licences), licences instanceof LicensesFragment && licences.isResumed());

        List<SemanticsNode> nodes = new ArrayList<>();
        // Flattens the licences screen's whole semantics tree, parents before children, so the
        // names come out in display order.
        collect(AppStart.composeRoot(licences.requireView()).getSemanticsOwner().getRootSemanticsNode(), nodes);
        List<String> names = new ArrayList<>();
        SemanticsNode review = null;
        for (SemanticsNode node : nodes) {
            // Nodes without text are skipped, and only the first text of each node is taken as its
            // name.
            List<?> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text == null) continue;
            names.add(String.valueOf(text.get(0)));
            // Remembers the review library's node to click later; if it is missing, review stays
            // null and the click below throws.
            if (names.get(names.size() - 1).equals("com.google.android.play:review")) review = node;
        }
        // The raw metadata's 129 libraries and LicenseList's 7, by name.
        assertEquals(names.toString(), 136, names.size());
        assertTrue(names.toString(), names.contains("androidx.activity:activity") && names.contains("Shizuku"));
        // BoringSSL has to be the first named node in tree order.
        assertEquals("BoringSSL", names.get(0));

        // The row's onClick semantics action is invoked directly, which is the same action a tap
        // would run.
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(review.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Opening a licence also goes out as an ACTION_VIEW intent with the licence page as its
        // data.
        assertEquals("https://developer.android.com/guide/playcore/license", opened.getDataString());
    }

    /**
     * Shizuku chosen with theming on marks setup as done, so MainActivity opens on its tabs
     * instead of onboarding.
     */
    private static MainActivity start() {
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment openAbout(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_bar)).setSelectedItemId(R.id.settings_root);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment root = host.getChildFragmentManager().getPrimaryNavigationFragment();

        Toolbar toolbar = root.requireView().findViewById(R.id.toolbar);
        // performIdentifierAction returns true only if the menu item exists and its action was
        // handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_about, 0));
        ShadowLooper.idleMainLooper();
        // Checking both the destination and the resumed fragment makes sure the navigation
        // finished, not just that it started.
        assertEquals(R.id.about, host.getNavController().getCurrentDestination().getId());
        Fragment about = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(about), about instanceof AboutFragment && about.isResumed());
        return about;
    }

    /**
     * Adds the node before its children, recursing depth first, so the list follows tree order.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
