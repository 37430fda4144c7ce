/*
 * Robolectric tests for the main screen, running with native graphics so Compose content can be
 * drawn into a bitmap and its pixels read. Most tests start through start(), which writes the
 * settings as onboarding leaves them and sets up MainActivity, and they then read and write the
 * same settings object from the app graph. Compose screens are driven through their semantics
 * trees: clickable() collects nodes with a click action, tap() and statusCardButtons() pick from
 * that list, and click() calls the node's click action directly. review() runs the activity's
 * review check on its lifecycle scope and moves the main looper past its wait, so the review tests
 * call it repeatedly to move the counters kept in the settings.
 */
package dev.meldabex.dyntheme.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import dev.meldabex.dyntheme.AppStart;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.ui.colors.ColorsFragment;
import dev.meldabex.dyntheme.ui.colors.palette.PaletteActivity;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.overview.OverviewFragment;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ColorSchemeKind;
import unnamed.ColorSource2;
import unnamed.DynamicThemeSettings;
import unnamed.ModeEnum;
import unnamed.RefreshResult;

/**
 * Start with setup done: the launcher activity stays open and shows the main screen, the bottom
 * navigation with the four top-level destinations and the nav host on the overview, whose title
 * shows once; each tab sits once above the overview, and Back goes to the overview, then leaves.
 * The colours tab shows the saved colour and saves one picked there (a wallpaper tapped after it
 * wins, and its colour shows at once); unlicensed, its Neutral role and a dark colour picked open the
 * paywall, Primary is chosen again and the dark colour is not saved.
 * The overview's force reload reaches the theme service; with theming switched off it shows the Disabled status,
 * whose "Turn on" opens the root settings; with Root and no service, the card's Root button opens the Backend settings;
 * its palette card opens the palette screen, which shows the palette by shade and copies a tapped
 * colour; the review is asked for after three successful reloads, not in the first week, and at
 * most five times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenJobTest {

    @Test
    public void startWithSetupDoneShowsTheMainScreenOnTheOverview() {
        // As onboarding leaves it: the backend step's mode, then OnboardingFinishAction's setupEnabled.
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        // Without these two settings, MainActivity would start some other activity instead of
        // showing the main screen; the assertion on the next started intent checks for that.
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);

        // The main looper is run right after setup so that pending navigation and redirects have
        // happened before anything is checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The message is the redirect target's component, so a failing run shows where the
        // launcher went.
        assertNull(next == null ? null : String.valueOf(next.getComponent()), next);
        assertFalse(main.isFinishing());
        assertTrue(prefs.isEnabled());

        BottomNavigationView bar = main.findViewById(R.id.nav_bar);
        assertTrue(bar.isShown());
        Menu menu = bar.getMenu();
        // The four menu items are checked by position, so both the order and the count are fixed.
        assertEquals(4, menu.size());
        int[] items = {R.id.overview, R.id.colors, R.id.profiles, R.id.settings_root};
        for (int i = 0; i < items.length; i++) assertEquals(items[i], menu.getItem(i).getItemId());
        assertEquals(R.id.overview, bar.getSelectedItemId());

        // The nav host's controller and its child fragment manager are two views of one state: the
        // destination id and the fragment that is actually resumed and shown.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.overview, host.getNavController().getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof OverviewFragment);
        assertTrue(shown.isResumed() && shown.getView().isShown());

        // The title shows once, on the overview's toolbar (the bottom navigation labels its item apart).
        String title = main.getString(R.string.nav_overview);
        // The title's count in the whole window minus its count in the bottom bar must be 1; for
        // example, two matches in the window and one in the bar leave exactly the toolbar's one.
        assertEquals(1, Collections.frequency(AppStart.texts(main.getWindow().getDecorView()), title) - Collections.frequency(AppStart.texts(bar), title));

        // Each tab sits once above the overview, with no back arrow; Back goes to the overview, then leaves.
        for (int item : new int[] {R.id.colors, R.id.settings_root, R.id.colors, R.id.settings_root}) {
            // The order colours, settings, colours, settings selects each tab twice; if selecting
            // a tab stacked a new entry, the entry below settings would be colours and not the
            // overview.
            bar.setSelectedItemId(item);
            ShadowLooper.idleMainLooper();
        }
        // Only the overview is below the current tab, so the tab's toolbar has no back arrow.
        assertEquals(R.id.overview, host.getNavController().getPreviousBackStackEntry().getDestination().getId());
        Toolbar settings = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.toolbar);
        assertNull(settings.getNavigationIcon());
        // The first Back pops to the overview and the bar's selection follows; the second has
        // nothing left to pop and finishes the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.overview, host.getNavController().getCurrentDestination().getId());
        assertEquals(R.id.overview, bar.getSelectedItemId());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theColoursTabShowsTheSavedColourAndSavesOnePicked() {
        MainActivity main = start();
        DynamicThemeSettings prefs = main.getPrefs();
        // The custom colour is saved before the tab opens, so the tab and its picker have to show
        // this saved value.
        prefs.setColorSource(ColorSource2.CUSTOM);
        prefs.setColorCustom(0xFF8E24AA);
        ((BottomNavigationView) main.findViewById(R.id.nav_bar)).setSelectedItemId(R.id.colors);
        ShadowLooper.idleMainLooper();
        // overview() returns whatever fragment is primary in the nav host, here the colours tab.
        ColorsFragment tab = (ColorsFragment) overview(main);
        SemanticsNode root = AppStart.composeRoot(tab.requireView()).getSemanticsOwner().getRootSemanticsNode();
        // The tab's title text appears exactly once in its own view.
        assertEquals(1, Collections.frequency(AppStart.texts(tab.requireView()), main.getString(R.string.nav_colors)));

        // The light slot opens the picker on the saved colour; 2E7D32 typed and selected is saved.
        tap(root, main.getString(R.string.colors_light));
        // Running the looper lets the dialog fragment be added before it is looked up by its tag.
        ShadowLooper.idleMainLooper();
        ColorPickerDialog picker = (ColorPickerDialog) main.getSupportFragmentManager().findFragmentByTag("color-picker-dialog");
        // The picker is opened on the saved colour, which it receives in its "color" argument.
        assertEquals(0xFF8E24AA, picker.requireArguments().getInt("color"));
        EditText hex = picker.getDialog().findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_hex);
        // The hex field gets focus first, as it would when a user types into it.
        hex.requestFocus();
        hex.setText("2E7D32");
        // button1 is the dialog's positive button, the one that selects the colour.
        picker.getDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ColorSource2.CUSTOM, prefs.getColorSource());
        // The six typed hex digits are saved with full alpha: "2E7D32" becomes 0xFF2E7D32.
        assertEquals(0xFF2E7D32, prefs.getColorCustom());

        // A wallpaper tapped after it wins; unlicensed, Neutral opens the paywall and Primary is chosen again.
        tap(root, main.getString(R.string.colors_source_wallpaper));
        // The tap is checked at once, with no looper run between the tap and the assertion.
        assertEquals(ColorSource2.SYS_WALLPAPER, prefs.getColorSource());
        // The light slot shows the wallpaper's colour at once (none: Robolectric's wallpaper has no colours).
        assertNull(tab.getSharedViewModel().lightSlot.getValue());
        // Choosing the Neutral role without a licence is refused.
        tap(root, main.getString(R.string.colors_role_neutral));
        ShadowLooper.idleMainLooper();
        // The refusal starts PaywallActivity, and the role in the colour view model goes back to
        // Primary.
        assertEquals(PaywallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ColorSchemeKind.Primary, tab.getColorViewModel().colorScheme.getValue());

        // Unpaid, a dark (neutral) colour picked saves nothing and opens the paywall too.
        tap(root, main.getString(R.string.colors_dark));
        // The dark slot's picker replaces the earlier one under the same tag, so it is looked up
        // again.
        ShadowLooper.idleMainLooper();
        picker = (ColorPickerDialog) main.getSupportFragmentManager().findFragmentByTag("color-picker-dialog");
        hex = picker.getDialog().findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_hex);
        hex.requestFocus();
        hex.setText("123456");
        picker.getDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        // After the dark colour is picked, neutral colours stay off and the paywall is started
        // again.
        assertFalse(prefs.isColorNeutralEnabled());
        assertEquals(PaywallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forceReloadReachesTheService() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        MainActivity main = start();
        // The theme service is bound only after the activity is up, so the reload below has a
        // service to reach.
        app.bindThemeService();

        Toolbar toolbar = overview(main).requireView().findViewById(R.id.toolbar);
        // performIdentifierAction returns true only if a menu item with that id handled the
        // action.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_force_reload, 0));
        // The unlicensed service's reload (ThemeRefreshCoroutine) reverts and answers Error.
        assertEquals(RefreshResult.Error, TestApp.await(() -> main.getMainViewModel().getLastResult()));
        // The service's own log shows that the reload call arrived there and did not stop in the
        // UI.
        assertTrue(ShadowLog.getLogsForTag("ThemeService").stream().anyMatch(log -> log.msg.equals("Refresh - reload call")));
    }

    @Test
    public void themingOffShowsTheDisabledStatus() throws Exception {
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        // false is written straight through the serviceEnable property's delegate with its
        // property descriptor, not through setEnabled.
        prefs.serviceEnable.setValue(prefs, DynamicThemeSettings.properties[25], false);
        MainActivity main = start();
        String disabled = main.getString(R.string.overview_status_disabled_desc);
        // The lambda returns null until the Disabled description is shown, so the list that comes
        // back is the screen's text at that moment.
        List<String> texts = TestApp.await(() -> {
            List<String> shown = AppStart.texts(overview(main).requireView());
            return shown.contains(disabled) ? shown : null;
        });
        assertTrue(String.valueOf(texts), texts.contains(main.getString(R.string.overview_status_button_enable)));

        // Its one button, "Turn on", opens the root settings, whose switch turns theming on.
        List<SemanticsNode> buttons = statusCardButtons(main);
        // The Disabled status has exactly one button, so index 0 is "Turn on".
        assertEquals(1, buttons.size());
        click(buttons.get(0));
        ShadowLooper.idleMainLooper();
        // The root settings screen is the one the main nav graph shows, and its enable switch is
        // on that screen.
        assertEquals(R.id.settings_root, main.getNavController().getCurrentDestination().getId());
        assertTrue(AppStart.texts(overview(main).requireView()).contains(main.getString(R.string.settings_enable_service)));
    }

    @Test
    public void rootStatusButtonOpensTheBackendSettings() throws Exception {
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        // With Root mode and theming on, the service is bound after the activity starts, and the
        // test waits until the status shows the Root label.
        prefs.setServicePrivilegedMode(ModeEnum.ROOT);
        prefs.setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TestApp) RuntimeEnvironment.getApplication()).bindThemeService();
        // The label comes from the enum's own string resource, as the card displays it.
        String root = main.getString(ModeEnum.ROOT.labelRes());
        TestApp.await(() -> AppStart.texts(overview(main).requireView()).contains(root) ? root : null);

        // The card's second button, after "Try again", is named after the backend.
        List<SemanticsNode> buttons = statusCardButtons(main);
        // Buttons come out in tree order, so index 0 is "Try again" and index 1 is the backend
        // button.
        assertEquals(2, buttons.size());
        click(buttons.get(1));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settings_backend, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void paletteCardOpensThePaletteScreen() {
        MainActivity main = start();
        // A custom colour source: Robolectric's wallpaper has no colours.
        main.getPrefs().setColorSource(ColorSource2.CUSTOM);
        // The palette button is a plain view, so performClick goes through its listener, which
        // starts PaletteActivity.
        overview(main).requireView().findViewById(R.id.palette_card_button).performClick();
        Intent palette = shadowOf(main).getNextStartedActivity();
        assertEquals(PaletteActivity.class.getName(), palette.getComponent().getClassName());
        // The palette screen is built from the started intent so that it gets the same extras.
        PaletteActivity screen = Robolectric.buildActivity(PaletteActivity.class, palette).setup().get();
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper();

        // The unlicensed install's placeholder palettes: five rows of 17 shades, black below 500
        // (the first nine by shade), white from 500.
        View compose = screen.findViewById(R.id.compose_view);
        // The Compose view is drawn into a bitmap of its own size; with native graphics the pixels
        // are the rendered ones.
        Bitmap shown = Bitmap.createBitmap(compose.getWidth(), compose.getHeight(), Bitmap.Config.ARGB_8888);
        compose.draw(new Canvas(shown));
        List<SemanticsNode> swatches = new ArrayList<>();
        // The unmerged tree keeps each swatch as its own node, and traversal puts them in row
        // order.
        clickable(((ViewRootForTest) ((ViewGroup) compose).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), swatches);
        // Five palettes of 17 shades each give 85 clickable swatches.
        assertEquals(5 * 17, swatches.size());
        for (int i = 0; i < swatches.size(); i++) {
            Rect bounds = swatches.get(i).getBoundsInRoot();
            // The pixel is sampled at the centre of each swatch's bounds, away from its edges.
            int pixel = shown.getPixel((int) (bounds.getLeft() + bounds.getRight()) / 2, (int) (bounds.getTop() + bounds.getBottom()) / 2);
            // Shade index i % 17 decides the colour: swatches 0 to 8 of each row are black and 9
            // to 16 are white, so swatch 16 is white and swatch 17 starts the next row black.
            assertEquals("swatch " + i, i % 17 < 9 ? Color.BLACK : Color.WHITE, pixel);
        }

        // Swatch 16 is the first row's last shade, white, and tapping it copies "#FFFFFF" to the
        // clipboard.
        click(swatches.get(16));
        assertEquals("#FFFFFF", screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void reviewWaitsForTheFirstWeekAndThreeSuccessfulReloads() {
        MainActivity main = start();
        DynamicThemeSettings prefs = main.getPrefs();
        // A launch time of now falls inside the first week, so no review is asked for.
        prefs.setLaunchInstant(Instant.now());
        assertNull(review(main));
        prefs.setLaunchInstant(Instant.now().minus(Duration.ofDays(8)));
        // A Reloaded result in the view model makes each review() call count one successful
        // reload.
        main.getMainViewModel().settings = RefreshResult.Reloaded;
        assertNull(review(main));
        assertNull(review(main));
        // Two calls have counted two reloads and asked for nothing; the third reaches three and
        // starts the review.
        assertEquals(2, prefs.getUiSuccessfulReloads());
        assertNotNull(review(main));
    }

    @Test
    public void reviewFlowIsCountedAndStopsAfterFive() {
        MainActivity main = start();
        DynamicThemeSettings prefs = main.getPrefs();
        prefs.setLaunchInstant(Instant.now().minus(Duration.ofDays(8)));
        // A launch count of 4 leaves room for one more review.
        prefs.setLaunchCount(4);
        Intent dialog = review(main);
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        // The review dialog's ResultReceiver is answered with -1, the value of Activity.RESULT_OK,
        // as a finished dialog would answer; that raises the count and resets the launch time.
        dialog.getParcelableExtra("result_receiver", ResultReceiver.class).send(-1, null);
        ShadowLooper.idleMainLooper();
        assertEquals(5, prefs.getLaunchCount());
        // The launch time is now again, so the week-long wait starts over.
        assertTrue(Duration.between(prefs.getLaunchInstant(), Instant.now()).toMinutes() < 1);

        // The week has passed once more, but a count of 5 is the limit and nothing is started.
        prefs.setLaunchInstant(Instant.now().minus(Duration.ofDays(8)));
        assertNull(review(main));
    }

    private static MainActivity start() {
        // Settings as onboarding leaves them, with the ADB-free Shizuku mode, so that the launcher
        // shows the main screen.
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static void clickable(SemanticsNode node, List<SemanticsNode> out) {
        // Depth-first, parents before children, so the list follows the order of the tree.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) out.add(node);
        for (SemanticsNode child : node.getChildren()) clickable(child, out);
    }

    /** The overview status card's buttons, in order. */
    private static List<SemanticsNode> statusCardButtons(MainActivity main) {
        List<SemanticsNode> buttons = new ArrayList<>();
        // Child 0 of the Compose host view is its ViewRootForTest, the owner of the semantics
        // tree.
        clickable(((ViewRootForTest) ((ViewGroup) overview(main).requireView().findViewById(R.id.compose_status_card)).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), buttons);
        return buttons;
    }

    private static void click(SemanticsNode node) {
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    /** Taps the first clickable node whose text holds text. */
    private static void tap(SemanticsNode root, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        clickable(root, nodes);
        // A node without text yields the string "null"; the match is on a substring, and get()
        // throws when no clickable node matches.
        SemanticsNode node = nodes.stream().filter(n -> String.valueOf(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(text)).findFirst().get();
        click(node);
    }

    private static Fragment overview(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the current top destination of any tab, not only the
        // overview.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs MainActivity.maybeRequestReview (as after a reload) past its 3 s wait; the activity it started, if any. */
    private static Intent review(MainActivity main) {
        // The suspend function runs in the activity's lifecycle scope, as it does after a reload.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(main), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> main.maybeRequestReview(c));
        // The main looper moves 4 s ahead, past the 3 s wait, so the check and any started
        // activity have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(main).getNextStartedActivity();
    }
}
