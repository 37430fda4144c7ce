/*
 * Drives ThemeService under Robolectric through the app's injected graph. Each test builds the
 * service with ServiceController and often registers the binder from its onBind, so that binding
 * ThemeService.createIntent resolves to that instance. It then calls the service, or
 * ThemeServiceConnection, directly. setUp puts the shared settings into Shizuku mode before every
 * test, and tests that need another backend switch the mode again, sometimes after the service
 * already runs so that it reacts to the change. Suspending calls go through the private await
 * helper, which blocks a worker thread while the main looper keeps running what is posted to it.
 * TestApp.await is handed suppliers that return null until the awaited condition holds.
 */
package dev.meldabex.dyntheme.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.service.settings.ThemeCustomizationOverlayPackages;
import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.profiles.ProfilesJobTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import rikka.shizuku.Shizuku;

import unnamed.ColorPair;
import unnamed.DynamicThemeSettings;
import unnamed.LicenseChecker;
import unnamed.ModeEnum;
import unnamed.RefreshResult;
import unnamed.ServiceStatus;
import unnamed.ThemeServiceConnection;
import unnamed.WallpaperColorResolver;

/**
 * The theme service, injected from the app's graph, on a device whose wallpaper gives colours, after onboarding
 * chose Shizuku (whose server is not here, so no backend comes for it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = ProfilesJobTest.WallpaperWithColours.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ThemeServiceJobTest {
    /**
     * The Robolectric application cast to TestApp; its graph field hands out the settings, the
     * connection and the licence checker these tests act on.
     */
    private TestApp app;
    /**
     * Shared settings object from the graph; setUp and the tests mutate it to pick the backend and
     * the switches.
     */
    private DynamicThemeSettings prefs;

    @Before
    public void setUp() {
        app = (TestApp) RuntimeEnvironment.getApplication();
        prefs = (DynamicThemeSettings) app.graph.dynamicThemeSettings.get();
        // Set before any service is created, so onCreate already sees Shizuku chosen; with no
        // Shizuku server present, no backend comes for it.
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
    }

    @Test
    public void startsInTheForegroundWithItsNotification() {
        // create() runs onCreate only, so the assertions below prove that onCreate itself enters
        // the foreground.
        ThemeService service = Robolectric.buildService(ThemeService.class).create().get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // Compared against the string resource rather than a literal, so the test follows the
        // resources.
        assertEquals(service.getString(R.string.service_persistent_active),
                notification.extras.getString(Notification.EXTRA_TITLE));
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // Both channels must exist right after onCreate, before anything has been posted to the
        // errors channel.
        assertNotNull(manager.getNotificationChannel("theme_service__persistent"));
        assertNotNull(manager.getNotificationChannel("theme_service__errors"));
    }

    /**
     * With the licence refused the app does not start the service; bound as startIfNeeded binds it once licensed,
     * it answers through ThemeServiceConnection: no backend bound, and a reload refused with nothing applied.
     */
    @Test
    public void unlicensedServiceAnswersThroughTheConnectionAndAppliesNothing() throws Exception {
        ThemeServiceConnection connection = (ThemeServiceConnection) app.graph.themeServiceConnection.get();
        // The licence is refused here, so startIfNeeded must start nothing: the next started
        // service stays null.
        connection.startIfNeeded();
        assertNull(shadowOf(app).getNextStartedService());

        ThemeService service = Robolectric.buildService(ThemeService.class).create().get();
        // Maps the service intent to this component and to the binder the live service returned,
        // so the connection's bindService reaches this very instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ThemeService.createIntent(app),
                new ComponentName(app, ThemeService.class), service.onBind(ThemeService.createIntent(app)));
        connection.startAndBind();
        // Shizuku mode without a server means no privileged backend is bound, so the status comes
        // back PrivNotBound.
        assertEquals(ServiceStatus.PrivNotBound, await((scope, c) -> connection.getServiceStatus(c)));
        assertEquals(RefreshResult.Error, await((scope, c) -> connection.reloadService(false, c)));
        // A null secure setting means the refused reload wrote no overlay packages.
        assertNull(Settings.Secure.getString(app.getContentResolver(), "theme_customization_overlay_packages"));
    }

    /**
     * Behind the licence check (the test's own call sets its outcome), refreshOverlay for the system's own engine:
     * on the change to the unprivileged backend in the settings (its rights granted), which the running service binds, the
     * wallpaper colour's preset is written through it into Settings.Secure; the same preset again is not rewritten.
     */
    @Test
    public void wallpaperColourPresetIsWrittenThroughTheBackend() throws Exception {
        ThemeService service = Robolectric.buildService(ThemeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ThemeService.createIntent(app),
                new ComponentName(app, ThemeService.class), service.onBind(ThemeService.createIntent(app)));
        ((LicenseChecker) app.graph.licenseChecker.get()).flag.setValue(true);
        // The permissions must be granted before the mode switch below, or the unprivileged
        // backend could not bind or write.
        shadowOf(app).grantPermissions("android.permission.WRITE_SECURE_SETTINGS", "android.permission.DUMP");
        // Changed after the service is running, so the service itself picks up the settings change
        // and binds the unprivileged backend.
        prefs.setServicePrivilegedMode(ModeEnum.UNPRIV);
        ColorPair colors = WallpaperColorResolver.buildColorPair(service.getWallpaperColorResolver());
        // The primary colour comes from the WallpaperWithColours shadow from ProfilesJobTest,
        // which is configured on this class.
        assertEquals(0xFF1E5BD6, colors.primary);

        // Polls until the backend has written the secure setting, then parses it with the
        // service's own JSON adapter so the fields match what the service produces.
        ThemeCustomizationOverlayPackages written = service.getJsonAdapter().fromJson(TestApp.await(
                () -> Settings.Secure.getString(app.getContentResolver(), "theme_customization_overlay_packages")));
        // The palette is stored as the primary's eight hex digits without a prefix: 0xFF1E5BD6
        // becomes FF1E5BD6.
        assertEquals("FF1E5BD6", written.systemPalette);
        assertEquals("preset", written.colorSource);
        // Applying the same colour pair again compares equal to what is already written, so the
        // result is NotChanged and nothing is rewritten.
        assertEquals(RefreshResult.NotChanged, await((scope, c) -> service.applyPreset(colors, true, c)));
    }

    /**
     * At most six refreshes within 15 seconds (the start's own two among them until they are older): the seventh
     * is refused until the oldest is more than 15 seconds old.
     */
    @Test
    public void seventhRefreshWithinFifteenSecondsIsRateLimited() throws Exception {
        ThemeService service = Robolectric.buildService(ThemeService.class).create().get();
        // Advancing the main looper clock 16 seconds ages the two refreshes made at start past the
        // 15-second window, so all six slots are free for the loop.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        for (int i = 0; i < 6; i++) {
            // Each of the six refreshes falls inside the window and is accepted; none is refused.
            assertEquals(RefreshResult.NoOp, await((scope, c) -> service.refreshOverlay(false, false, c)));
        }
        // The seventh comes at the same clock time as the six, so the limiter refuses it.
        assertEquals(RefreshResult.RateLimited, await((scope, c) -> service.refreshOverlay(false, false, c)));
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        // After another 16 seconds all six are older than 15 seconds, so a refresh is accepted
        // again.
        assertEquals(RefreshResult.NoOp, await((scope, c) -> service.refreshOverlay(false, false, c)));
    }

    /**
     * A backend that never answers (the privileged system app is not installed): with theming off, taking the
     * overlays away fails after the wait, the refresh ends in Error and the service does not stop itself.
     */
    @Test
    public void backendThatNeverAnswersEndsTheRefreshInError() throws Exception {
        // Set before creation so onCreate picks the system backend, which never answers because
        // the privileged system app is not installed.
        prefs.setServicePrivilegedMode(ModeEnum.SYSTEM);
        ThemeService service = Robolectric.buildService(ThemeService.class).create().get();
        // The call only returns after the backend wait runs out, and the failure surfaces as Error
        // instead of hanging or throwing.
        assertEquals(RefreshResult.Error, await((scope, c) -> service.refreshOverlay(true, false, c)));
        // A failed refresh leaves the service running; it does not call stopSelf.
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    /**
     * Shizuku's server there but the app not allowed yet: the service shows "Shizuku permission needed", and the
     * notification's Request action (the service started with requestCode 2) asks Shizuku for the permission.
     */
    @Test
    public void shizukuPermissionNotificationsRequestActionAsksShizuku() throws Exception {
        List<Integer> calls = new ArrayList<>();
        // Fake Shizuku server binder: it records every transaction code and answers each one with
        // no exception and an int 0, which the permission check reads as not allowed.
        Binder server = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                calls.add(code);
                reply.writeNoException();
                reply.writeInt(0); // checkSelfPermission: not allowed
                return true;
            }
        };
        // Hands the fake binder to the Shizuku library as if its server had connected; the finally
        // block clears it so later tests see no server.
        Shizuku.onBinderReceived(server, app.getPackageName());
        try {
            ServiceController<ThemeService> controller = Robolectric.buildService(ThemeService.class).create();
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            // Polls until a notification with id 201 is posted; its title below shows that it is
            // the Shizuku permission notice.
            Notification notification = TestApp.await(() -> shadowOf(manager).getNotification(201));
            assertEquals(app.getString(R.string.service_error_shizuku_perm),
                    notification.extras.getString(Notification.EXTRA_TITLE));
            // The action's PendingIntent holds the intent the service was started with; replaying
            // it through startCommand does what tapping Request would.
            controller.withIntent(shadowOf(notification.actions[0].actionIntent).getSavedIntent()).startCommand(0, 1);
            assertTrue(calls.contains(15)); // IShizukuService.requestPermission
        } finally {
            // Clearing the binder keeps the fake server from leaking into other tests in the same
            // process.
            Shizuku.onBinderReceived(null, app.getPackageName());
        }
    }

    /**
     * Behind the licence check (the test's own call sets its outcome), with theming on: the process coming to the
     * foreground starts the service and binds it; going to the background reloads the running service, then unbinds.
     */
    @Test
    public void processForegroundStartsTheServiceAndBackgroundUnbindsIt() throws Exception {
        ThemeServiceConnection connection = (ThemeServiceConnection) app.graph.themeServiceConnection.get();
        ServiceController<ThemeService> controller = Robolectric.buildService(ThemeService.class).create();
        ThemeService service = controller.get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ThemeService.createIntent(app),
                new ComponentName(app, ThemeService.class), service.onBind(ThemeService.createIntent(app)));
        // Theming is switched on before the licence flag flips, so the licence change finds it on
        // and starts the service.
        prefs.setEnabled(true);
        // The licence becoming valid starts the service once (ThemeServiceConnectionCohort).
        ((LicenseChecker) app.graph.licenseChecker.get()).flag.setValue(true);
        // Waits until the connection reports the service running; clearing the started list
        // afterwards leaves only starts caused by the process events.
        TestApp.await(() -> connection.serviceRunning ? true : null);
        shadowOf(app).clearStartedServices();
        // Cast to LifecycleRegistry so the test can send process events by hand.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        Intent started = TestApp.await(() -> shadowOf(app).getNextStartedService());
        assertEquals(ThemeService.class.getName(), started.getComponent().getClassName());

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // ON_STOP reloads the running service and then unbinds; the wait ends once this connection
        // appears among the unbound ones.
        TestApp.await(() -> shadowOf(app).getUnboundServiceConnections().contains(connection) ? true : null);
        // Its refreshes, still waiting for a Shizuku backend, end with it rather than in a later test.
        controller.destroy();
    }

    /**
     * On the unprivileged backend (its rights granted): unlicensed, theming switched on in the settings starts
     * nothing; behind the licence check (the test's own call sets its outcome) it starts the service; switched off,
     * the reverted service is unbound and stopped, and the open main screen takes the reload's notice.
     */
    @Test
    public void settingsSwitchStartsAndStopsTheService() throws Exception {
        // Granted before the backend switch so that the unprivileged backend can bind.
        shadowOf(app).grantPermissions("android.permission.WRITE_SECURE_SETTINGS", "android.permission.DUMP");
        // The main screen is open (setup done on Shizuku), and nothing may reach its main thread uncaught.
        prefs.setEnabled(true);
        // Built while theming is on with Shizuku chosen, so the main screen opens rather than
        // setup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Throwable> crashes = new ArrayList<>();
        // Robolectric runs the main looper on the test thread, so this handler collects whatever
        // escapes main-thread work instead of letting it fail elsewhere.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        prefs.setServicePrivilegedMode(ModeEnum.UNPRIV);
        // Writes through the serviceEnable delegate with the property metadata at index 25;
        // starting from off makes the later switch to on a real change.
        prefs.serviceEnable.setValue(prefs, DynamicThemeSettings.properties[25], false);
        ServiceController<ThemeService> controller = Robolectric.buildService(ThemeService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ThemeService.createIntent(app),
                new ComponentName(app, ThemeService.class), controller.get().onBind(ThemeService.createIntent(app)));
        // Makes the running service bind its unprivileged backend now rather than waiting.
        controller.get().getProviderManager().retryBind(true);
        ThemeServiceConnection connection = (ThemeServiceConnection) app.graph.themeServiceConnection.get();
        // Unlicensed, the switch starts nothing.
        prefs.serviceEnable.setValue(prefs, DynamicThemeSettings.properties[25], true);
        // The sleep and idle give any background reaction time to run, so the null check below
        // means nothing was started, not that it had not happened yet.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());
        prefs.serviceEnable.setValue(prefs, DynamicThemeSettings.properties[25], false);
        // Subscriber count before licensing; the wait below detects the connection's new
        // subscription by a rise above it.
        int listeners = (Integer) prefs.callback.getSubscriptionCount().getValue();
        ((LicenseChecker) app.graph.licenseChecker.get()).flag.setValue(true);
        // Licensed, the connection listens to the settings (ThemeServiceConnectionCohort).
        TestApp.await(() -> (Integer) prefs.callback.getSubscriptionCount().getValue() > listeners ? true : null);
        // Licensing alone, with the switch off, still starts nothing.
        assertNull(shadowOf(app).getNextStartedService());

        prefs.serviceEnable.setValue(prefs, DynamicThemeSettings.properties[25], true);
        // With the connection listening, switching on starts ThemeService.
        assertEquals(ThemeService.class.getName(), TestApp.await(() -> shadowOf(app).getNextStartedService()).getComponent().getClassName());
        prefs.serviceEnable.setValue(prefs, DynamicThemeSettings.properties[25], false);
        // Switching off first unbinds this connection and then stops the service.
        TestApp.await(() -> shadowOf(app).getUnboundServiceConnections().contains(connection) ? true : null);
        assertEquals(ThemeService.class.getName(), TestApp.await(() -> shadowOf(app).getNextStoppedService()).getComponent().getClassName());
        // The main screen takes the reload's notice (ViewModelAction kind 0).
        TestApp.await(() -> !crashes.isEmpty() || Boolean.FALSE.equals(main.getMainViewModel().accentColor.getValue()) ? true : null);
        // Removed before the assertion so that the handler does not outlive this test.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(new ArrayList<>(), crashes);
        // Destroying the service ends its pending work inside this test.
        controller.destroy();
    }

    /** Runs a suspending call off the main thread while the main looper runs what it posts there. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws Exception {
        // Only the continuation is used by the callers' lambdas; the scope runBlocking passes is
        // ignored.
        return TestApp.offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call));
    }
}
