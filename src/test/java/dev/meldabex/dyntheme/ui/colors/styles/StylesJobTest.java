/*
 * Opens the colours tab in MainActivity with setup marked done, finds the Style row in the Compose
 * semantics tree and invokes its click. Because the licence checker reports the install as
 * unsupported, the row's gate starts LicenseInvalidActivity and navigation stays on the colours
 * destination. The test then calls LicenseGate.redirectIfUnsupported directly to check the
 * following step, which sends an install without premium to PaywallActivity. find() searches the
 * tree depth first for a clickable node that carries the row's text.
 */
package dev.meldabex.dyntheme.ui.colors.styles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.meldabex.app.ui.drm.LicenseInvalidActivity;
import dev.meldabex.dyntheme.AppStart;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.ui.colors.ColorsFragment;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.main.MainActivity;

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
import unnamed.LicenseChecker;
import unnamed.LicenseGate;
import unnamed.ModeEnum;

/**
 * The styles screen opened from the colours tab's Style row (ThemeTask kind 4, action_colors_to_styles) with setup done.
 * Its style list and choice cannot be reached: the licence check stops at the hidden public key (README), so the
 * licence flag stays false and the screen's entry check sends the user to the licence-invalid screen and goes back.
 * The gate's premium step, which follows once licensed, sends an install without premium to the paywall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StylesJobTest {

    @Test
    public void stylesFromTheColoursTabAreRefusedOnAnUnlicensedInstall() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        DynamicThemeSettings prefs = (DynamicThemeSettings) app.graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        // Confirms the checker starts out refusing, which the redirect below depends on.
        assertFalse(((LicenseChecker) app.graph.licenseChecker.get()).isSupported());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_bar)).setSelectedItemId(R.id.colors);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ColorsFragment colors = (ColorsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(colors);
        // Opening the tab alone must start no activity, so the next one recorded comes from the
        // click.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The tab's Style row.
        SemanticsNode style = find(AppStart.composeRoot(colors.requireView()).getSemanticsOwner().getRootSemanticsNode(), main.getString(R.string.colors_style));
        assertNotNull(style);
        ((Function0<?>) style.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LicenseInvalidActivity.class.getName(), next.getComponent().getClassName());
        // The refused navigation leaves the current destination on colours rather than moving to
        // styles.
        assertEquals(R.id.colors, host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ColorsFragment);

        // Once licensed, the gate's next step (redirectIfUnsupported) sends an install without premium to the paywall.
        assertTrue(LicenseGate.redirectIfUnsupported(colors, (LicenseChecker) app.graph.licenseChecker.get()));
        assertEquals(PaywallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The clickable node under node (merged semantics) one of whose texts is text. */
    private static SemanticsNode find(SemanticsNode node, String text) {
        // Uses null as the fallback, so a node without text gives null instead of throwing.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // Only a node that has both text and a click action can match, which picks the merged
        // clickable row rather than its inner text node.
        if (texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            for (AnnotatedString each : texts) if (each.getText().equals(text)) return node;
        }
        // Searches depth first, returning the first match in tree order, or null after every child
        // has been searched.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
