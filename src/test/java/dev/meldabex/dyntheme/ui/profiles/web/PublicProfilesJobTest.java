package dev.meldabex.dyntheme.ui.profiles.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dev.meldabex.dyntheme.AppStart;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.data.AppDatabase;
import dev.meldabex.dyntheme.data.theme.PublicProfile;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.profiles.ProfilesJobTest;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsFragment;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.index.ProfilesIndexFragment;
import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Response;
import unnamed.ColorSource2;
import unnamed.DynamicThemeSettings;
import unnamed.Loaded;
import unnamed.ModeEnum;
import unnamed.ProfileSchemePair;
import unnamed.ProviderRegistry;
import unnamed.ScreenStateHolder;
import unnamed.SyncApi;
import unnamed.ThemeHolder;
import unnamed.ThemeProfileManager;

/**
 * Public profiles against the profiles server's stand-in (stubs/ProfilesServerStandIn), which TestApp
 * starts and the setting dyntheme.api.url points SyncApi at. The licence stays in force: the profiles
 * tab's own view model and the details view model are refused on this unlicensed install (the licence
 * check stops at the hidden public key), so the tests begin behind them: profiles are published through
 * ThemeProfileManager.publishProfile (what ProfilesViewModel.uploadProfile runs), the index is opened as
 * the profiles tab's menu opens it (a card's tap opens the details screen, which sends to the paywall), and details and apply make the SyncApi calls ProfileFetcher and
 * saveProfile make. No licence token exists, so AuthInterceptor sends none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = ProfilesJobTest.WallpaperWithColours.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PublicProfilesJobTest {
    private TestApp app;
    private SyncApi api;

    @Before
    public void publishThreeProfiles() throws Exception {
        app = (TestApp) RuntimeEnvironment.getApplication();
        api = (SyncApi) app.graph.syncApi.get();
        ThemeProfileManager manager = (ThemeProfileManager) new ProviderRegistry(app.graph, null).themeProfileManagerProvider.get();
        for (ThemeProfile profile : new ThemeProfile[] {profile("ocean", "Ocean", 0xFF1E5BD6),
                profile("forest", "Forest", 0xFF2E7D32), profile("sunset", "Sunset", 0xFFF4511E)}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.publishProfile(profile, c));
        }
        // Forest is applied twice (the details screen's apply event): the most popular.
        for (int i = 0; i < 2; i++) {
            assertTrue(call(c -> api.applyProfileEvent("forest", c)).isSuccessful());
        }
    }

    @Test
    public void indexListsByPopularityAndVotesFromARowThenSortsByVotesAndACardOpensDetails() throws Exception {
        DynamicThemeSettings prefs = (DynamicThemeSettings) app.graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Behind the gate: the profiles tab opens on the index, as ProfilesFragment's menu opens it once licensed.
        ((NavGraph) host.getNavController().getGraph().findNode(R.id.profiles)).setStartDestination(R.id.profiles_index);
        host.getNavController().navigate(R.id.profiles);
        ShadowLooper.idleMainLooper();
        ProfilesIndexFragment index = (ProfilesIndexFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ScreenStateHolder model = index.getProfilesIndexViewModel();
        RecyclerView list = index.getView().findViewById(R.id.recycler_view);
        await(() -> ids(model).size() == 3);
        assertEquals(List.of("forest", "sunset", "ocean"), ids(model));

        // The like button of the third row (Ocean).
        await(() -> {
            list.scrollToPosition(2);
            return list.findViewHolderForAdapterPosition(2) != null;
        });
        click(list.findViewHolderForAdapterPosition(2).itemView, true);
        await(() -> model.stateFlow.getValue().get(2).profile.voted);
        await(() -> ((PublicProfile) get("ocean").body()).voteCount == 1);

        index.onMenuItemClick(index.sortSubMenu.findItem(R.id.profiles_index_sort_votes));
        await(() -> ids(model).equals(List.of("ocean", "sunset", "forest")));
        assertTrue(model.stateFlow.getValue().get(0).profile.voted);

        // A tap on the first card opens its details (the deep link on the profile's address), refused unlicensed: the paywall.
        List<String> opened = new ArrayList<>();
        host.getNavController().addOnDestinationChangedListener((c, d, args) -> {
            if (d.getId() == R.id.profiles_details) opened.add(args.getString("id"));
        });
        await(() -> {
            list.scrollToPosition(0);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        click(list.findViewHolderForAdapterPosition(0).itemView, false);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ocean"), opened);
        assertEquals(PaywallActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.profiles_index, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void searchFindsByTextAndByColourAndAnEmptySearchListsNothing() throws Exception {
        ProfilesSearchViewModel search = (ProfilesSearchViewModel) new ProviderRegistry(app.graph, null).providerForId27.get();
        search.input.setValue("FOREST");
        await(() -> ids(search).equals(List.of("forest")));
        search.input.setValue("#2050D0");
        await(() -> ids(search).equals(List.of("ocean")));
        search.input.setValue("no such profile");
        await(() -> ids(search).isEmpty());
        assertFalse(search.failed.getValue());
    }

    @Test
    public void detailsAreRefusedUnlicensedAndAnUnknownIdIsNotFound() throws Exception {
        ProviderRegistry registry = new ProviderRegistry(app.graph, null);
        IllegalStateException refused = assertThrows(IllegalStateException.class, registry.providerForId25::get);
        assertEquals(ProfileDetailsViewModel.class.getName(), refused.getStackTrace()[0].getClassName());

        PublicProfile forest = (PublicProfile) get("forest").body();
        assertEquals(profile("forest", "Forest", 0xFF2E7D32), forest.profile);
        assertEquals(0, forest.voteCount);
        // The app's JSON mapper writes a public profile back as the object it reads.
        JsonAdapter adapter = ((Moshi) app.graph.jsonMapper.get()).adapter(PublicProfile.class);
        assertEquals(forest, adapter.fromJson(adapter.toJson(forest)));
        assertEquals(404, get("missing").code());
        assertEquals(404, call(c -> api.addVote("missing", c)).code());
    }

    /**
     * Behind the licence and premium check (the test's own call sets them): a public profile's details show Apply;
     * tapping it puts the profile into the local profiles as the applied one, shows Applied, and the server counts the
     * apply. Like there counts one vote, and Like again takes it back.
     */
    @Test
    public void detailsApplyTheProfileLocallyAndLikeTogglesTheVote() throws Exception {
        app.licensedWithPremium();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Opened as a profile card's tap opens it: the deep link on the profile's address.
        host.getNavController().navigate(Uri.parse("https://000.doesnotexistocean"));
        ShadowLooper.idleMainLooper();
        ProfileDetailsFragment details = (ProfileDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ProfileDetailsViewModel model = (ProfileDetailsViewModel) details.viewModelDelegate.getValue();
        View screen = details.getView();
        await(() -> AppStart.texts(screen).contains(main.getString(R.string.profiles_details_apply_button)));

        clickOn(screen, main.getString(R.string.profiles_details_apply_button));
        await(() -> AppStart.texts(screen).contains(main.getString(R.string.profiles_details_applied_button)));
        ThemeProfileManager manager = (ThemeProfileManager) new ProviderRegistry(app.graph, null).themeProfileManagerProvider.get();
        ThemeHolder dao = ((AppDatabase) app.graph.appDatabase.get()).themeDao();
        assertEquals(profile("ocean", "Ocean", 0xFF1E5BD6), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getProfile("ocean", c)));
        assertEquals("ocean", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(manager.getActiveProfileId(), c)));
        // The server counted the apply: Ocean, applied once, now comes before Sunset by popularity.
        await(() -> idsOf(call(c -> api.searchProfiles(null, "popular", null, 1, false, c))).equals(List.of("forest", "ocean", "sunset")));

        clickOn(screen, main.getString(R.string.profiles_details_like));
        await(() -> ((PublicProfile) get("ocean").body()).voteCount == 1);
        await(() -> ((Loaded) model.state.getValue()).pair.profile.voted);
        clickOn(screen, main.getString(R.string.profiles_details_like));
        await(() -> ((PublicProfile) get("ocean").body()).voteCount == 0);
    }

    private static ThemeProfile profile(String id, String name, int color) {
        ThemeProfile d = ThemeProfile.Companion.getDEFAULT();
        Instant at = Instant.parse("2026-12-01T10:00:00Z");
        return new ThemeProfile(id, 1, name, name + " colours", at, at, false, false, ColorSource2.CUSTOM, color, false,
                ColorSource2.CUSTOM, color, d.overrideSecondary, d.overrideSecondaryColor, d.chromaFactor, d.accurateShades,
                d.chromaMode, d.chromaFactors, d.tintNeutral, d.blackNeutral, d.luminance, d.style);
    }

    private Response<?> get(String id) {
        return call(c -> api.getProfile(id, 1, false, c));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Response<?> call(Function<Continuation, Object> request) {
        try {
            return (Response<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> request.apply(c));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> ids(ScreenStateHolder model) {
        List<String> ids = new ArrayList<>();
        for (ProfileSchemePair pair : model.stateFlow.getValue()) {
            ids.add(pair.profile.profile.id);
        }
        return ids;
    }

    /** Clicks the clickable Compose node of the screen that shows the text or has it as content description. */
    private static void clickOn(View screen, String text) {
        List<AccessibilityAction<?>> clicks = new ArrayList<>();
        collectClicks(AppStart.composeRoot(screen).getSemanticsOwner().getUnmergedRootSemanticsNode(), clicks, text);
        ((kotlin.jvm.functions.Function0<?>) clicks.get(0).getAction()).invoke();
    }

    private static void collectClicks(SemanticsNode node, List<AccessibilityAction<?>> out, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && hasText(node, text)) {
            out.add(node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()));
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClicks(child, out, text);
        }
    }

    private static boolean hasText(SemanticsNode node, String text) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<?> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (String.valueOf(texts).equals("[" + text + "]") || String.valueOf(described).equals("[" + text + "]")) return true;
        for (SemanticsNode child : node.getChildren()) {
            if (hasText(child, text)) return true;
        }
        return false;
    }

    private static List<String> idsOf(Response<?> page) {
        List<String> ids = new ArrayList<>();
        for (Object profile : (List<?>) page.body()) {
            ids.add(((PublicProfile) profile).profile.id);
        }
        return ids;
    }

    /** Clicks a row's like button, the last clickable Compose node (ProfileInfo ends the row), or else the card, the first. */
    private static void click(View row, boolean like) {
        List<AccessibilityAction<?>> clicks = new ArrayList<>();
        collectClicks(((ViewRootForTest) ((ViewGroup) row).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), clicks);
        ((kotlin.jvm.functions.Function0<?>) clicks.get(like ? clicks.size() - 1 : 0).getAction()).invoke();
    }

    private static void collectClicks(SemanticsNode node, List<AccessibilityAction<?>> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()));
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClicks(child, out);
        }
    }

    /** Runs the main looper until the condition holds (requests are answered on other threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
