/*
 * Builds a LicenseChecker by hand on a plain Application, with each dependency made as the app's
 * graph makes it. It registers a LicensingServiceStandIn binder for the licensing intent and runs
 * one licence update through LicenseChecker.fetchResponse. The update must end in LinkageError.
 * Afterwards a recorded reason state must be neither valid nor licensed, and the flag and
 * isSupported must both be false.
 */
package dev.meldabex.dyntheme.drm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.android.vending.licensing.LicensingServiceStandIn;
import com.lyft.kronos.DefaultParam;
import com.lyft.kronos.internal.AndroidSystemClock;
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;
import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;
import com.squareup.moshi.Moshi;

import dev.meldabex.app.arch.ProcessLifecycleEvents;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import retrofit2.Retrofit;

import unnamed.ApiService;
import unnamed.AppInfoProvider;
import unnamed.BillingManager;
import unnamed.ColorStore;
import unnamed.ConfigRepository;
import unnamed.ContextHolder2;
import unnamed.DebugLogger;
import unnamed.LazyProvider;
import unnamed.LicenseChecker;
import unnamed.LicenseState;
import unnamed.LicensedStatus;
import unnamed.PrefsHost;
import unnamed.SettingsStore;
import unnamed.SignedManifestLoader;
import unnamed.ThemeRepository2;
import unnamed.TimeSource;
import unnamed.ValidStatus;

/**
 * The licence check on an install Google Play does not license: the licensing service (its
 * stand-in, which always refuses) is bound for the app and the real LicenseChecker runs a full
 * update. The check does not pass (it stops where it needs the app's public key, a hidden
 * string): the licence flag the app's screens and service follow stays false and premium is not
 * usable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
// conscrypt-android's classes (an app dependency) hide Robolectric's Conscrypt, whose JNI is not here.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LicenseCheckTest {

    @Test
    public void unlicensedInstallIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registered before anything binds, so any bind the checker makes for the licensing intent
        // receives this binder.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(LicensingServiceStandIn.BINDING_INTENT,
                new ComponentName("com.android.vending", LicensingServiceStandIn.class.getName()),
                new LicensingServiceStandIn().onBind(null));
        // The plain Application never initialises WorkManager, so it is set up here with the
        // default configuration before the checker is built.
        WorkManager.initialize(app, new Configuration.Builder().build());

        // The checker's dependencies, built as the app's dependency graph builds them.
        ApiService api = new Retrofit.Builder().baseUrl("https://000.doesnotexist/").build().create(ApiService.class);
        SettingsStore settingsStore = new SettingsStore();
        ColorStore colorStore = new ColorStore(app);
        AndroidSystemClock deviceClock = new AndroidSystemClock();
        // The SNTP service is given a null argument and an empty host list, and takes its timeout,
        // wait, cache-expiry and response-time limits from Kronos's DefaultParam.
        SntpServiceImpl sync = new SntpServiceImpl(new SntpClient(deviceClock, new DnsResolverImpl(), new DatagramFactoryImpl()),
                deviceClock, new SntpResponseCacheImpl(new SharedPreferenceSyncResponseCache(
                        app.getSharedPreferences("com.lyft.kronos.shared_preferences", 0)), deviceClock),
                null, Collections.<String>emptyList(), DefaultParam.INSTANCE.getTIMEOUT_MS(),
                DefaultParam.INSTANCE.getMIN_WAIT_TIME_BETWEEN_SYNC_MS(), DefaultParam.INSTANCE.getCACHE_EXPIRATION_MS(),
                DefaultParam.INSTANCE.getMAX_NTP_RESPONSE_TIME_MS());
        TimeSource timeSource = new TimeSource(sync, deviceClock);
        com.squareup.moshi.JsonAdapter<Map> json = new Moshi.Builder().build().adapter(Map.class);
        // A one-slot array breaks the cycle between BillingManager and LicenseChecker. Billing
        // gets a lazy provider that reads holder[0], and the slot is filled only after the checker
        // is built.
        LicenseChecker[] holder = new LicenseChecker[1];
        // The settings the licence state is kept in (in the app: DynamicThemeSettings, a PrefsHost).
        SharedPreferences prefs = app.getSharedPreferences("settings", 0);
        // Overriding getPrefs points the repository at the one settings file the test opened.
        PrefsHost settings = new PrefsHost(app) {
            @Override
            public SharedPreferences getPrefs() {
                return prefs;
            }
        };
        BillingManager billing = new BillingManager(app, LazyProvider.lazy(() -> holder[0]), api, settingsStore,
                new ProcessLifecycleEvents());
        LicenseChecker checker = new LicenseChecker(app, settingsStore, new ThemeRepository2(settings, colorStore),
                new ConfigRepository(new OkHttpClient()), new ContextHolder2(app), colorStore, new AppInfoProvider(app),
                new DebugLogger(app, settingsStore), new AppInfoProvider(app), billing,
                new SignedManifestLoader(settingsStore, colorStore, timeSource, json), timeSource, json);
        holder[0] = checker;

        // One full licence update, as the app runs it at start and from the periodic worker. It stops where
        // it needs the app's public key, a hidden string (README).
        assertThrows(LinkageError.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LicenseChecker.fetchResponse(checker, continuation)));

        // reasonState may still be null if the update stopped before recording a reason, so only a
        // recorded state is checked. Its effective status is compared by identity with the two
        // singleton statuses.
        LicenseState state = checker.reasonState.getValue();
        if (state != null) {
            Object outcome = state.effectiveStatus();
            assertFalse("outcome " + outcome, outcome == ValidStatus.INSTANCE || outcome == LicensedStatus.INSTANCE);
        }
        assertFalse(checker.flag.getValue());
        assertFalse(checker.isSupported());
    }
}
