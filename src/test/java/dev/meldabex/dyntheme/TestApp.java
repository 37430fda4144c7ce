/*
 * Builds the Robolectric application that every TestApp-configured test runs in. onCreate first
 * registers bindable binders and an extra package with Robolectric's shadows. It then starts local
 * servers and publishes their address and ports as system properties, and only after that builds
 * the DependencyContainer and starts WorkManager and the licence checker from it. Tests reach the
 * graph through the public field or through get(). The static helpers await and offMain wait on
 * background work while still draining the main looper, which Robolectric runs only when asked.
 */
package dev.meldabex.dyntheme;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.android.vending.billing.BillingServiceStandIn;
import com.android.vending.licensing.LicensingServiceStandIn;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dev.meldabex.app.data.SettingsUpdateWorker;
import dev.meldabex.dyntheme.core.NativeLib;
import dev.meldabex.dyntheme.service.ThemeService;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdbDaemonStandIn;
import unnamed.AdbPairingStandIn;
import unnamed.DependencyContainer;
import unnamed.LazyProvider;
import unnamed.DynamicThemeSettings;
import unnamed.LicenseChecker;
import unnamed.ModeEnum;
import unnamed.ProfilesServerStandIn;
import unnamed.Provider3;
import unnamed.SettingsWorkerFactory;
import unnamed.ThemeServiceConnection;

/**
 * The application the job tests run in: the app's own dependency graph (DependencyContainer, built as
 * ApplicationBase builds it) with one part replaced, the HTTP client, whose DNS-over-HTTPS host is a
 * hidden string (README; AppStartTest shows the real start stopping there). Play's licensing service
 * is its stand-in, which refuses: the licence check runs first and the install stays unlicensed.
 * Play's billing service is its stand-in too (stubs/), which answers unpaid: the account owns nothing.
 * The public profiles server's stand-in (stubs/) runs on this machine; the setting dyntheme.api.url
 * points the client at it. This device's ADB pairing service and ADB daemon are stand-ins too (stubs/),
 * which the app's discovery finds through the system properties dyntheme.adb.pairing.port and
 * dyntheme.adb.connect.port.
 */
public class TestApp extends Application implements Provider3 {
    /**
     * The dependency graph tests read settings, the licence checker and the service connection
     * from; it is built once per application instance, late in onCreate.
     */
    public DependencyContainer graph;
    /**
     * Kept so tests can reach the pairing server after onCreate; the daemon is started too but no
     * reference to it is kept.
     */
    public AdbPairingStandIn pairingService;

    @Override
    public void onCreate() {
        super.onCreate();
        NativeLib lib = NativeLib.INSTANCE;
        // Robolectric answers a bindService for the licensing intent with this component and the
        // binder of a fresh LicensingServiceStandIn, so the licence check started at the end of
        // onCreate connects inside the test JVM.
        Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(LicensingServiceStandIn.BINDING_INTENT,
                new ComponentName("com.android.vending", LicensingServiceStandIn.class.getName()),
                new LicensingServiceStandIn().onBind(null));
        // Play's billing service, which the billing library resolves by its action and binds by its component.
        ComponentName billing = new ComponentName("com.android.vending", BillingServiceStandIn.class.getName());
        // Registering the component with an intent filter for its action lets action-based
        // resolution find it; the bind registration below then matches the intent carrying both
        // that action and this component.
        Shadows.shadowOf(getPackageManager()).addServiceIfNotPresent(billing);
        Shadows.shadowOf(getPackageManager()).addIntentFilterForService(billing,
                new IntentFilter(BillingServiceStandIn.BINDING_INTENT.getAction()));
        Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BillingServiceStandIn.BINDING_INTENT).setComponent(billing), billing, BillingServiceStandIn.binder());
        // The device's SystemUI, whose resources DynThemeSupport reads (its flag_monet); the framework's
        // resources stand for them.
        PackageInfo systemUi = new PackageInfo();
        systemUi.packageName = "com.android.systemui";
        systemUi.applicationInfo = new ApplicationInfo();
        systemUi.applicationInfo.packageName = "com.android.systemui";
        // sourceDir points at the framework resources APK, so reading this package's resources
        // loads the framework's.
        systemUi.applicationInfo.sourceDir = "/usr/share/android-framework-res/framework-res.apk";
        systemUi.applicationInfo.publicSourceDir = systemUi.applicationInfo.sourceDir;
        Shadows.shadowOf(getPackageManager()).installPackage(systemUi);
        try {
            // start() gives the server's base address, which is set as dyntheme.api.url before the
            // graph is built.
            System.setProperty("dyntheme.api.url", new ProfilesServerStandIn().start());
            // This device's wireless-debugging pairing service, found by the discovery stand-in (libdyntheme).
            pairingService = new AdbPairingStandIn(getSharedPreferences("adbd_stand_in", MODE_PRIVATE));
            // Only the listening port reaches the app, through this property; the pairing server
            // itself stays reachable through the field.
            System.setProperty("dyntheme.adb.pairing.port", String.valueOf(pairingService.start()));
            // This device's adbd (its own key in prefs of its own), for the ADB backend.
            System.setProperty("dyntheme.adb.connect.port", String.valueOf(
                    new AdbDaemonStandIn(getSharedPreferences("adbd_stand_in", MODE_PRIVATE)).start()));
        } catch (java.io.IOException e) {
            // A server that fails to start fails the application's creation, and with it every
            // test using TestApp, rather than leaving a property unset.
            throw new IllegalStateException(e);
        }
        graph = new DependencyContainer(new ApplicationContextModule(this));
        // Replaced right after construction and before anything is taken from the graph, so every
        // consumer gets a plain OkHttpClient from OkHttpClient::new.
        graph.httpClient = LazyProvider.of(OkHttpClient::new);
        // WorkManager with the app's worker factory (ApplicationCore's configuration). It is one per
        // process; Robolectric keeps it between the tests of a class. It runs work only in the app's
        // default process, whose name Android sets in the ApplicationInfo (Robolectric leaves it null).
        getApplicationInfo().processName = getPackageName();
        // WorkManager.initialize throws if called twice, and Robolectric keeps WorkManager between
        // tests of a class. So only the first onCreate configures it, and later instances keep the
        // factory holding the first graph's workerProvider.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this, new Configuration.Builder().setWorkerFactory(new SettingsWorkerFactory(
                    Collections.singletonMap(SettingsUpdateWorker.class.getName(), graph.workerProvider))).build());
        }
        // As ApplicationBase.onCreate: the licence checker first, its periodic recheck, then the service connection.
        ((LicenseChecker) graph.licenseChecker.get()).schedulePeriodicCheck();
        graph.themeServiceConnection.get();
    }

    /**
     * What the licensed app does at start (ThemeServiceConnection.startAndBind, behind the licence
     * check): binds the theme service, here a service built by Robolectric.
     */
    public void bindThemeService() {
        // The shadow registration matches only an intent equal to this one, component included.
        // The service is created here and its onBind binder is handed out, so startAndBind
        // connects to an in-process ThemeService.
        Intent intent = new Intent(this, ThemeService.class);
        ThemeService service = Robolectric.buildService(ThemeService.class, intent).create().get();
        Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(this, ThemeService.class), service.onBind(intent));
        ((ThemeServiceConnection) graph.themeServiceConnection.get()).startAndBind();
    }

    /**
     * Setup done (Shizuku), the theme service bound as the licensed app binds it, and the install licensed with
     * premium by the test's own call.
     */
    public void licensedWithPremium() {
        // The privileged mode and the enabled switch are written before bindThemeService, so they
        // are already stored when the service is bound.
        DynamicThemeSettings prefs = (DynamicThemeSettings) graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        bindThemeService();
        LicenseChecker checker = (LicenseChecker) graph.licenseChecker.get();
        // The flag is written directly because the licensing service registered in onCreate
        // refuses and never sets it; the entitlement call follows on the same checker.
        checker.flag.setValue(true);
        checker.updateEntitlement(1);
    }

    /** Runs the main looper until work on other threads gives a value (at most 30 s). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // 600 rounds with a 50 ms sleep give the 30 s bound (600 × 50 ms = 30,000 ms, plus looper
        // time). Each round drains the main looper first, so callbacks posted from worker threads
        // run before the value is read. A supplier that never turns non-null ends in
        // AssertionError.
        for (int i = 0; i < 600; i++) {
            ShadowLooper.idleMainLooper();
            T got = value.get();
            if (got != null) return got;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing within 30 s");
    }

    /** Runs call off the main thread while the main looper runs what it posts there. */
    public static <T> T offMain(Callable<T> call) throws Exception {
        // The task is polled rather than joined, because the test thread is the main looper's
        // thread. Blocking on get() at once would leave anything the call posts to the main thread
        // unrun, so a call that waits for it would never finish. get() only runs once the task is
        // done, returning its value or rethrowing its failure wrapped in ExecutionException.
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        while (!task.isDone()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        return task.get();
    }

    @Override
    public Object get() {
        return graph;
    }
}
