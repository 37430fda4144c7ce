/*
 * Drives onboarding end to end under Robolectric: each test builds the launcher, follows the
 * intent it records into OnboardingActivity, and presses the shared Next button. After each press
 * the main looper is idled so that navigation and settings writes settle. host finds the visible
 * step, tap clicks a labelled node in a step's Compose semantics tree, and pickBackend chains them
 * to leave the activity just past the backend step. The settings read through the TestApp graph
 * are the state the steps write and the assertions check. installCompanion has to run before
 * pickBackend("System"), or that option is never tapped.
 */
package dev.meldabex.dyntheme.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.onboarding.backend.OnboardingBackendFragment;
import dev.meldabex.dyntheme.ui.onboarding.welcome.WelcomeFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ColorSource2;
import unnamed.DynamicThemeSettings;
import unnamed.ModeEnum;

/**
 * Onboarding from the launcher: the host's Next button on the welcome step moves the nav host on;
 * on SDK 35 (this run's SDK) dynamic colour is native, so the welcome step's rule skips the warning
 * and goes straight to the backend choice. There the user taps a backend's name (BackendScreen.backendOption's
 * heading, which requests it) and presses Next: the choice is in the settings, and ADB goes on
 * to its developer-options step, every other backend to the colour step, whose Next
 * (OnboardingFinishAction) writes the colours and setup's end to the settings and opens the main
 * screen, which reads them. The backend is the system one, which this
 * device allows once the app's privileged system companion is installed; without it the step does
 * not offer it, and the system backend saved from before keeps the user there. (No backend at all cannot be staged: an executable su on the host's PATH counts.)
 * On the colour step the user may choose a custom colour in the picker dialog instead of the
 * wallpaper's. Two seconds on the welcome step, its animation previews the palette of a new hue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OnboardingNextJobTest {

    /**
     * Reads the settings through the application graph that the activities under test also use, so
     * their writes show up here; the cast is needed because the provider's get() is untyped.
     */
    private static DynamicThemeSettings settings() {
        return (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
    }

    /** From the launcher to the backend step, where the backend's name (if any) is tapped and Next pressed. */
    private static OnboardingActivity pickBackend(String name) {
        // Robolectric records started activities instead of launching them, so the launcher's
        // redirect can be read back as an intent without OnboardingActivity running yet.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // Building onboarding from the recorded intent passes on whatever the launcher put in it.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        // Idling lets the NavHostFragment commit its start destination before the welcome-fragment
        // check runs.
        ShadowLooper.idleMainLooper();
        assertTrue(host(onboarding).getChildFragmentManager().getPrimaryNavigationFragment() instanceof WelcomeFragment);
        // On this SDK the welcome step skips the warning, so one press is expected to land
        // directly on the backend destination checked on the next line.
        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.onboarding_backend, host(onboarding).getNavController().getCurrentDestination().getId());
        OnboardingBackendFragment step = (OnboardingBackendFragment) host(onboarding).getChildFragmentManager().getPrimaryNavigationFragment();
        // The ComposeView's first child is its ViewRootForTest, which owns the semantics tree. A
        // null name skips the tap, so Next submits whatever backend the settings already hold.
        // assertTrue fails the walk when no clickable node carries the name, as happens for System
        // without the companion.
        if (name != null) assertTrue(tap(((ViewRootForTest) ((ComposeView) step.getView()).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), name));
        // This second press submits the choice; the destination it reaches is left for the caller
        // to assert.
        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();
        return onboarding;
    }

    /**
     * The nav host is found on the activity's fragment manager by id, and the current step is the
     * primary navigation fragment of its child manager.
     */
    private static NavHostFragment host(OnboardingActivity onboarding) {
        return (NavHostFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Installs the app's privileged system companion: the system backend is then granted. */
    private static void installCompanion() {
        // A bare PackageInfo is enough for the shadow package manager; only the package name and
        // flags are filled in.
        PackageInfo companion = new PackageInfo();
        companion.packageName = "dev.meldabex.dyntheme.privileged.sys";
        companion.applicationInfo = new ApplicationInfo();
        companion.applicationInfo.packageName = companion.packageName;
        // The package is marked with FLAG_SYSTEM so the package manager reports it as a system app
        // under the companion's package name.
        companion.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(companion);
    }

    /** Taps the Compose element labelled so (its merged semantics' click action). */
    private static boolean tap(SemanticsNode node, String label) {
        // The Text property holds a list, and String.valueOf renders it with brackets, so the
        // label is matched as a substring of that rendering; "System" would also match any longer
        // text that contains it.
        List<?> text = (List<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // A node is tapped only if it has both matching text and a click action, so a labelled
        // heading without onClick is passed over for its children.
        if (text != null && String.valueOf(text).contains(label) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            // The click lambda is invoked directly rather than by a touch event, so layout
            // position and hit testing play no part.
            node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        // The search is depth-first in child order and stops at the first hit; false means no node
        // in the subtree matched.
        for (SemanticsNode child : node.getChildren()) if (tap(child, label)) return true;
        return false;
    }

    @Test
    public void theWelcomeAnimationPreviewsAPaletteAfterTwoSeconds() {
        // Only the redirect intent is needed here; the launcher itself is not kept.
        Intent next = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        // The first hue is drawn against the start value (-360) and the main thread goes on
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // previewTheme is set once the clock has advanced two seconds; a null value would mean the
        // animation never produced a palette.
        assertNotNull(onboarding.getSharedViewModel().previewTheme.getValue());
    }

    @Test
    public void nextGoesToBackendChoiceWhichRecordsThePickedBackend() {
        // ADB is tapped without installing the companion, so any backend offered on a bare device
        // can be chosen.
        OnboardingActivity onboarding = pickBackend("ADB");
        // The choice is in the settings as soon as the step navigates away, before any colour step
        // or finish.
        assertEquals(ModeEnum.ADB, settings().getServicePrivilegedMode());
        assertEquals(R.id.onboarding_adb_dev_options, host(onboarding).getNavController().getCurrentDestination().getId());
    }

    @Test
    public void walkWithTheSystemBackendEndsOnTheMainScreen() {
        // The companion must be installed before onboarding is built, or the System option does
        // not appear and tap fails.
        installCompanion();
        OnboardingActivity onboarding = pickBackend("System");
        assertEquals(R.id.onboarding_color, host(onboarding).getNavController().getCurrentDestination().getId());
        // Next on the colour step runs the finish action, which writes the settings and starts the
        // main screen.
        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();

        DynamicThemeSettings prefs = settings();
        assertEquals(ModeEnum.SYSTEM, prefs.getServicePrivilegedMode());
        // No colour was picked, so the source stays the wallpaper.
        assertEquals(ColorSource2.SYS_WALLPAPER, prefs.getColorSource());
        assertTrue(prefs.isEnabled());
        Intent main = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The finish action both starts the main screen and finishes onboarding.
        assertTrue(onboarding.isFinishing());

        // The main screen is rebuilt from the recorded intent to show that it accepts the saved
        // settings.
        MainActivity shown = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        // No next activity and no finishing means the main screen did not send the user back to
        // onboarding.
        assertNull(shadowOf(shown).getNextStartedActivity());
        assertFalse(shown.isFinishing());
        assertTrue(((BottomNavigationView) shown.findViewById(R.id.nav_bar)).isShown());
    }

    @Test
    public void aBackendTheDeviceDoesNotAllowKeepsOnboardingOnTheBackendStep() {
        // SYSTEM is saved before onboarding starts, and the companion is not installed, so the
        // saved backend is one the device refuses.
        settings().setServicePrivilegedMode(ModeEnum.SYSTEM);
        // With no tap, Next submits the saved SYSTEM choice.
        OnboardingActivity onboarding = pickBackend(null);
        assertEquals(R.id.onboarding_backend, host(onboarding).getNavController().getCurrentDestination().getId());
        // Setup is not marked done and no main screen is started while the backend is refused.
        assertFalse(settings().isEnabled());
        assertNull(shadowOf(onboarding).getNextStartedActivity());
    }

    @Test
    public void aCustomColourPickedOnTheColourStepIsSaved() {
        // Next is pressed here, not in the helper, so the colour step is still current when the
        // helper returns.
        OnboardingActivity onboarding = pickCustomColour(null);
        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(ColorSource2.CUSTOM, settings().getColorSource());
        // The picker's start colour, not the setting's default (blue)
        assertEquals(-14979341, settings().getColorCustom());
        // Choosing a custom colour does not stop setup from being completed.
        assertTrue(settings().isEnabled());
    }

    @Test
    public void aWallpaperChosenAfterTheCustomColourIsSaved() {
        // The wallpaper label comes from resources, so the tap matches the label the screen
        // actually shows.
        OnboardingActivity onboarding = pickCustomColour(RuntimeEnvironment.getApplication().getString(R.string.colors_source_wallpaper));
        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(ColorSource2.SYS_WALLPAPER, settings().getColorSource());
        assertTrue(settings().isEnabled());
    }

    /** On the colour step (System backend): CUSTOM, the picker's colour taken, then the source then, if any. */
    private OnboardingActivity pickCustomColour(String then) {
        // The colour step is only reached through the System backend here, so the companion is
        // installed first.
        installCompanion();
        OnboardingActivity onboarding = pickBackend("System");
        // After pickBackend the primary fragment is the colour step, and its root view is a
        // ComposeView.
        ComposeView screen = (ComposeView) host(onboarding).getChildFragmentManager().getPrimaryNavigationFragment().getView();
        SemanticsNode root = ((ViewRootForTest) screen.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode();
        // The same root node is reused for both taps and the later one, since the semantics owner
        // keeps serving the live tree.
        assertTrue(tap(root, onboarding.getString(R.string.colors_source_custom)));
        // Tapping the light colour opens the picker dialog; idling lets its fragment transaction
        // commit before the lookup by tag.
        assertTrue(tap(root, onboarding.getString(R.string.colors_light)));
        ShadowLooper.idleMainLooper();
        // The dialog is looked up by its tag on the activity's fragment manager; a different tag
        // would yield null and fail on the next line.
        ColorPickerDialog picker = (ColorPickerDialog) onboarding.getSupportFragmentManager().findFragmentByTag("color-picker-dialog");
        // button1 is the dialog's positive button, so the picker's current colour is accepted
        // unchanged.
        picker.getDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        // A null then leaves the source at CUSTOM; otherwise the named source is tapped after the
        // colour was already taken.
        if (then != null) {
            assertTrue(tap(root, then));
            ShadowLooper.idleMainLooper();
        }
        return onboarding;
    }
}
