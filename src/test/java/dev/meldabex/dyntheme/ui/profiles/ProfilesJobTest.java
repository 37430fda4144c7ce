/*
 * Exercises local theme profiles under Robolectric against the app's own dependency graph, with a
 * shadow wallpaper manager that always reports one fixed colour. ProviderRegistry built on the
 * TestApp graph yields ThemeProfileManager, the database's themeDao holds the rows, and
 * DynamicThemeSettings holds the applied state. Suspend functions are called from Java through
 * await, which blocks on runBlocking. One test replaces the graph's HTTP client with one whose
 * interceptor records each request and answers it locally. Order matters wherever a test writes
 * and then reads: a profile is inserted before it is loaded, and savePreferences runs before the
 * active id is read.
 */
package dev.meldabex.dyntheme.ui.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import dev.meldabex.dyntheme.AppStart;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.data.AppDatabase;
import dev.meldabex.dyntheme.data.profile.CreateProfileRequest;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.profiles.edit.ProfileEditFragment;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWallpaperManager;

import unnamed.ColorSource2;
import unnamed.ComposableFunctions;
import unnamed.DispatcherTypesKt;
import unnamed.DynamicThemeSettings;
import unnamed.LazyProvider;
import unnamed.LicenseChecker;
import unnamed.LoadProfileLambda;
import unnamed.ModeEnum;
import unnamed.PaletteStyle;
import unnamed.ProviderRegistry;
import unnamed.ThemeHolder;
import unnamed.ThemeOptions;
import unnamed.ThemeProfileManager;
import unnamed.ThemeProfiles;

/**
 * Local profiles: the profiles screen's view model, built as the screen's view-model factory builds
 * it (ViewModelFactory2 case 28 on a fresh ProviderRegistry of the app's graph), with main.db, the
 * wallpaper colour resolver and the profile manager it takes. Creating and listing a profile cannot
 * be reached: ProfilesViewModel's init checks LicenseChecker.isSupported(), and the licence check
 * stops at the hidden public key (README), so the install is never licensed and the view model is
 * refused there, after all of its dependencies were built and its default profile was made from the
 * wallpaper's colours. The profiles tab sends the user to the paywall. Behind the gates, a profile
 * goes the way the screens take it through the profile manager and main.db: made from the
 * wallpaper, loaded by the edit screen, renamed, applied to the settings the theme service reads,
 * and exported to the profiles server (the test's client answers for the server, whose host is a
 * hidden string).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = ProfilesJobTest.WallpaperWithColours.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProfilesJobTest {

    /** The device's wallpaper gives colours (Robolectric's wallpaper manager gives none). */
    @Implements(WallpaperManager.class)
    public static class WallpaperWithColours extends ShadowWallpaperManager {
        /**
         * The shadow returns the same colours for every which argument; only the primary colour is
         * set, and the secondary and tertiary are null.
         */
        @Implementation
        protected WallpaperColors getWallpaperColors(int which) {
            return new WallpaperColors(Color.valueOf(0xFF1E5BD6), null, null);
        }
    }

    @Test
    public void profilesViewModelIsRefusedOnAnUnlicensedInstall() {
        // The licence checker comes from the same graph that the registry below is built on, so
        // both see the same unlicensed state.
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        LicenseChecker checker = (LicenseChecker) app.graph.licenseChecker.get();
        assertFalse(checker.isSupported());

        // A fresh registry is built on the app's graph; the null second argument is passed as the
        // screen's factory passes it.
        ProviderRegistry registry = new ProviderRegistry(app.graph, null);
        // The method reference defers the provider's get until assertThrows runs it, so the
        // exception is caught rather than escaping the test.
        IllegalStateException refused = assertThrows(IllegalStateException.class, registry.providerForId28::get);
        // The refusal is the view model's own licence check, not a failure on the way there.
        StackTraceElement at = refused.getStackTrace()[0];
        // The top frame of the stack trace must be ProfilesViewModel's constructor; an exception
        // thrown from any dependency would have a different top frame.
        assertEquals(ProfilesViewModel.class.getName(), at.getClassName());
        assertEquals("<init>", at.getMethodName());
    }

    @Test
    public void profilesTabSendsTheUnpaidUserToThePaywall() {
        // A backend and enabled flag are set before the launcher is built, so the main screen
        // stays up instead of redirecting.
        DynamicThemeSettings prefs = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = main.findViewById(R.id.nav_bar);
        // Selecting the tab goes through the bar's own listener, as a user tap would.
        bar.setSelectedItemId(R.id.profiles);
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), next.getComponent().getClassName());
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host stays on the overview destination: the tab starts the paywall instead of
        // navigating.
        assertEquals(R.id.overview, host.getNavController().getCurrentDestination().getId());
    }

    /**
     * runBlocking on the empty context runs the suspend lambda on the calling thread until it
     * completes. The lambda's Function2 shape lets Java pass its continuation through to the
     * suspend calls.
     */
    private static Object await(Function2<CoroutineScope, Continuation, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void localProfileIsMadeFromTheWallpaperEditedAppliedAndExported() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        List<String> sent = new ArrayList<>();
        // Each request's body is copied into a Buffer and recorded as the encoded path, a space
        // and the UTF-8 body. The caller then gets a 201 with an empty body, so nothing leaves the
        // process.
        app.graph.httpClient = LazyProvider.of(() -> new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            sent.add(chain.request().url().encodedPath() + " " + body.readUtf8());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(201).message("Created")
                    .body(ResponseBody.create("", null)).build();
        }).build());
        // The manager comes from a new registry built after the client was swapped, so any
        // provider that reads httpClient later receives the recording client.
        ThemeProfileManager manager = (ThemeProfileManager) new ProviderRegistry(app.graph, null).themeProfileManagerProvider.get();
        ThemeHolder dao = ((AppDatabase) app.graph.appDatabase.get()).themeDao();
        // These are the settings the manager writes when a profile is applied, and the assertions
        // below read them back.
        DynamicThemeSettings settings = (DynamicThemeSettings) app.graph.dynamicThemeSettings.get();

        // As createWallpaperProfile: today's wallpaper colour, fixed as a custom colour; stored in main.db.
        // Instants to the millisecond, as Android's clock gives them (main.db keeps milliseconds).
        Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
        // The arguments are the id, an empty description, a null name and the creation time. The
        // resulting profile takes the shadow wallpaper's colour as a fixed custom colour.
        ThemeProfile created = manager.createProfileWithDefaults("01JF0000000000000000000000", "", null, now);
        assertEquals(ColorSource2.CUSTOM, created.colorSource);
        assertEquals(0xFF1E5BD6, (int) created.colorCustom);
        // dao.insert is a suspend call, so it goes through await with the continuation the lambda
        // receives.
        await((scope, cont) -> dao.insert(created, cont));

        // The edit screen loads it by the "id" argument, with its theme.
        ProfileEditFragment edit = new ProfileEditFragment();
        // The manager is set directly on the fragment's field, so the fragment is never attached
        // or injected.
        edit.profileStore = manager;
        Bundle args = new Bundle();
        args.putString("id", created.id);
        edit.setArguments(args);
        // The two states start null so the assertions can show that the load filled both of them.
        MutableState loaded = ComposableFunctions.mutableStateOf(null);
        MutableState theme = ComposableFunctions.mutableStateOf(null);
        await((scope, cont) -> new LoadProfileLambda(edit, loaded, theme, null).invoke(scope, cont));
        // The loaded profile must equal the inserted one exactly; this needs the creation time
        // truncated to milliseconds, as done above.
        assertEquals(created, loaded.getValue());
        assertTrue(theme.getValue() instanceof ThemeOptions);

        // Saved under a new name (EditDialogSave, ProfileUpdateCoroutine), with another style.
        ThemeProfile edited = ThemeProfiles.withStyle(created.copy(created.id, 1, "Ocean", null, created.createdAt, now.plusSeconds(60),
                false, false, created.colorSource, created.colorCustom, true, created.colorNeutralSource, created.colorNeutralCustom, false, created.overrideSecondaryColor,
                created.chromaFactor, created.accurateShades, created.chromaMode, created.chromaFactors, created.tintNeutral, true,
                created.luminance, created.style), PaletteStyle.Vibrant);
        // update replaces the row with the same id, and reading it back must return every changed
        // field, including the new style.
        await((scope, cont) -> dao.update(edited, cont));
        assertEquals(edited, await((scope, cont) -> dao.getProfile(created.id, cont)));

        // Applied: the settings now give back the profile, as ProfileLoadTask matches the active one.
        manager.savePreferences(edited);
        // After savePreferences, a profile built with defaults takes its values from the settings.
        // Comparing both sides through normalizedProfile limits the check to the fields that
        // normalizedProfile keeps.
        assertEquals(DispatcherTypesKt.normalizedProfile(edited),
                DispatcherTypesKt.normalizedProfile(manager.createProfileWithDefaults("", "", null, Instant.EPOCH)));
        assertEquals(PaletteStyle.Vibrant, settings.getThemeStyle());
        // profileApplyCount is a delegated property, and properties[21] is the descriptor passed
        // to its getter; one savePreferences gives a count of 1.
        assertEquals(1, settings.profileApplyCount.getValue(settings, DynamicThemeSettings.properties[21]));
        // The active id is the first value emitted by the manager's flow, and it matches the
        // profile that was applied.
        assertEquals(created.id, await((scope, cont) -> FlowKt.first(manager.getActiveProfileId(), cont)));

        // Exported: the profile and its two colour sets go to the profiles server.
        await((scope, cont) -> manager.publishProfile(edited, cont));
        // publishProfile sends exactly one request, and it goes to the /profiles path.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("/profiles "));
        Moshi moshi = (Moshi) app.graph.jsonMapper.get();
        // "/profiles " is 10 characters long, so substring(10) leaves just the JSON body for
        // decoding.
        CreateProfileRequest request = moshi.adapter(CreateProfileRequest.class).fromJson(sent.get(0).substring(10));
        assertEquals(edited, request.profile);
        // The test expects five colour lists, each as long as accent1 of the theme the edit screen
        // loaded, in both the custom set and the limited set.
        int shades = 5 * ((ThemeOptions) theme.getValue()).accent1.size();
        assertEquals(shades, request.colorsCustom.size());
        assertEquals(shades, request.colorsLimited.size());
    }

    /**
     * Behind the gates (the test's own call makes the install licensed, with premium): the profiles tab shows the
     * Default profile and the two saved ones on first open, without a wallpaper change, and its loading bar goes; the
     * profile applied before is the active one; tapping the Default card (built in memory, no row) does not open the
     * editor.
     */
    @Test
    public void profilesTabListsDefaultAndTheSavedProfilesOnFirstOpen() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        // Unlike the other tests, this one marks the install licensed with premium before building
        // anything, so the profiles tab opens instead of the paywall.
        app.licensedWithPremium();
        ThemeProfileManager manager = (ThemeProfileManager) new ProviderRegistry(app.graph, null).themeProfileManagerProvider.get();
        ThemeHolder dao = ((AppDatabase) app.graph.appDatabase.get()).themeDao();
        // Epoch timestamps keep both rows deterministic. The Ocean row is applied before the
        // screen opens, so it is the profile expected to be active.
        ThemeProfile ocean = manager.createProfileWithDefaults("01JF0000000000000000000001", "", "Ocean", Instant.EPOCH);
        await((scope, cont) -> dao.insert(ocean, cont));
        await((scope, cont) -> dao.insert(manager.createProfileWithDefaults("01JF0000000000000000000002", "", "Forest", Instant.EPOCH), cont));
        manager.savePreferences(ocean);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_bar)).setSelectedItemId(R.id.profiles);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The supplier returns null until the nav host's primary fragment is ProfilesFragment, and
        // await keeps trying until it gets a non-null value.
        ProfilesFragment profiles = TestApp.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProfilesFragment
                ? (ProfilesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        RecyclerView list = (RecyclerView) profiles.binding.recyclerView;
        // Both conditions are waited for: three items in the adapter and a bound view holder at
        // position 2, so every row's text can be read.
        TestApp.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null ? true : null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(AppStart.texts(list.findViewHolderForAdapterPosition(i).itemView).get(0));
        }
        // The Default card comes first, ahead of the saved rows in insertion order, and its name
        // is read from resources.
        assertEquals(List.of(main.getString(R.string.default_value), "Ocean", "Forest"), names);
        assertFalse((Boolean) profiles.getViewModel().isLoadingState().getValue());
        // The profile applied before is the active one.
        assertEquals(ocean.id, TestApp.await(() -> profiles.getViewModel().getActiveProfile().getValue()).id);

        // The walk goes down the unmerged semantics tree, always through the first child, until it
        // reaches a node with a click action, which it takes to be the card's.
        SemanticsNode card = AppStart.composeRoot(list.findViewHolderForAdapterPosition(0).itemView).getSemanticsOwner().getUnmergedRootSemanticsNode();
        while (!card.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) card = card.getChildren().get(0);
        ((kotlin.jvm.functions.Function0<?>) card.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ShadowLooper.idleMainLooper();
        // The destination is still the local profiles list after the tap, so the Default card
        // opened no editor.
        assertEquals(R.id.profiles_local, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void profileJsonRoundTripsAndNamesWhatIsMissing() throws Exception {
        // The JSON mapper comes from the app graph, so the adapter includes whatever custom
        // adapters the graph registers.
        Moshi moshi = (Moshi) ((TestApp) RuntimeEnvironment.getApplication()).graph.jsonMapper.get();
        JsonAdapter<ThemeProfile> adapter = moshi.adapter(ThemeProfile.class);
        // The round trip uses the EMPTY profile with a non-default style, so the style value
        // itself has to survive encoding and decoding.
        ThemeProfile profile = ThemeProfiles.withStyle(ThemeProfile.Companion.getEMPTY(), PaletteStyle.Rainbow);
        assertEquals(profile, adapter.fromJson(adapter.toJson(profile)));

        // Keys with defaults may be left out; a key without one may not.
        String json = adapter.toJson(ThemeProfile.Companion.getDEFAULT());
        // The regex removes a quoted key, its value up to the next comma, and that comma, which
        // assumes none of these four keys is the last in the object.
        String lean = json.replaceAll("\"(description|createdAt|updatedAt|isDark)\":[^,]*,", "");
        // Checks that the removal worked before decoding, so a regex that matches nothing cannot
        // pass for optional keys.
        assertFalse(lean, lean.contains("createdAt") || lean.contains("isDark"));
        assertEquals(ThemeProfile.Companion.getDEFAULT(), adapter.fromJson(lean));
        // Replacing the style pair with an unknown key keeps the JSON valid but leaves style
        // missing, and style has no default.
        JsonDataException missing = assertThrows(JsonDataException.class, () -> adapter.fromJson(json.replace("\"style\":\"M3\"", "\"x\":0")));
        assertTrue(missing.getMessage(), missing.getMessage().contains("style"));
    }

    @Test
    public void editingAMissingProfileStopsAtTheLoad() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        ProfileEditFragment edit = new ProfileEditFragment();
        // Nothing is inserted first, so the database has no row for the id the fragment is given.
        edit.profileStore = (ThemeProfileManager) new ProviderRegistry(app.graph, null).themeProfileManagerProvider.get();
        Bundle args = new Bundle();
        args.putString("id", "01JF0000000000000000000000");
        edit.setArguments(args);
        MutableState loaded = ComposableFunctions.mutableStateOf(null);
        MutableState theme = ComposableFunctions.mutableStateOf(null);
        // Loading an id with no row ends in a NullPointerException thrown from inside the load.
        assertThrows(NullPointerException.class, () -> await((scope, cont) -> new LoadProfileLambda(edit, loaded, theme, null).invoke(scope, cont)));
        // The load fails before setting either state, so both stay at their initial null.
        assertNull(loaded.getValue());
        assertNull(theme.getValue());
    }
}
