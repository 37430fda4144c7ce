/*
 * Robolectric tests for wireless ADB pairing and for the saved ADB port. The long tests walk the
 * UI: onboarding's or the overview's button starts AdbPairingService, the test builds that
 * service, enters the code through type(), which answers the notification's RemoteInput by calling
 * onStartCommand, and waits with TestApp.await until the service stops by itself. It then resumes
 * the paused onboarding activity and checks where navigation went. The short tests start the
 * service through startPairing() and watch pairingState, the foreground notification and the
 * trusted-key check. The click() and find() helpers drive Compose buttons by their exact text.
 */
package dev.meldabex.dyntheme.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.adb.pairing.AdbPairingService;
import dev.meldabex.dyntheme.service.ThemeService;
import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.onboarding.backend.OnboardingBackendFragment;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdbConnector;
import unnamed.AdbTrustedKeys;
import unnamed.ChangeFlag;
import unnamed.DaemonCacheTask;
import unnamed.DynamicThemeSettings;
import unnamed.ModeEnum;
import unnamed.PairingState;
import unnamed.PortManager;
import unnamed.StateTable;

/**
 * Wireless ADB pairing from onboarding: the backend choice ADB leads, with developer options on,
 * through the developer-options step to the pair step, whose Pair button starts AdbPairingService
 * in the foreground. Its notification (id 300, channel adb_setup__pairing) takes the pairing code
 * through a RemoteInput; the typed code comes back to the service, which pairs it on the pairing
 * port discovery found: this device's pairing service is a stand-in (TestApp), found by the mDNS
 * stand-in in libdyntheme. Paired, the service checks that the app's key connects on ADB's connect
 * port (which sets the ADB backend connected) and then stops; back in the app, the pair step goes on
 * to the colour step, whose Next opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AdbPairingJobTest {

    @Test
    public void adbChoiceStartsPairingWhoseNotificationTakesTheCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        // Developer options, ADB and wireless debugging are all switched on, so onboarding skips
        // the developer-options step and the pairing service can run.
        Settings.Global.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 1);
        Settings.Global.putInt(resolver, "adb_wifi_enabled", 1);
        // The notification permission is granted so that the pairing notification can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        // The controller is kept so the activity can later be paused, stopped and restarted, as
        // when the user leaves for the system settings.
        ActivityController<OnboardingActivity> walk = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity onboarding = walk.get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();
        PrivBackendViewModel backend = ((OnboardingBackendFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getPrivViewModel();
        // The backend view model is set directly: requestState, an ADB pending backend, then
        // applyPendingRequest(), with no dialog shown.
        backend.requestState = 1;
        backend.pendingBackend.setValue(ModeEnum.ADB);
        backend.applyPendingRequest();
        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();
        // Developer options are on: the developer-options step goes on to the pair step by itself.
        assertEquals(R.id.onboarding_adb_pair, host.getNavController().getCurrentDestination().getId());

        View pairScreen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        click(pairScreen, app.getString(R.string.onboarding_adb_pair_next_button));
        // The Pair button only records a started service, so the service itself is built next from
        // that intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AdbPairingService.class.getName(), started.getComponent().getClassName());
        // The code is shown in the system's wireless debugging settings: the app goes to the background.
        walk.pause().stop();

        // startCommand(0, 1) passes no flags and start id 1, and that call puts the service in the
        // foreground.
        AdbPairingService service = Robolectric.buildService(AdbPairingService.class, started).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();
        // Foreground notification id and channel are checked, and the channel must have been
        // created with the system.
        assertEquals(AdbPairingService.notificationId, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("adb_setup__pairing", notification.getChannelId());
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel("adb_setup__pairing"));
        assertEquals(app.getString(R.string.adb_setup_notification_pairing_code), notification.extras.getString(Notification.EXTRA_TITLE));
        Notification.Action enterCode = notification.actions[0];
        // The action's RemoteInput stores the typed code under "key_adb_pairing_code", the same
        // key type() writes.
        assertEquals("key_adb_pairing_code", enterCode.getRemoteInputs()[0].getResultKey());

        // The user types the code the device shows into the notification: its reply goes back to the service.
        TestApp testApp = (TestApp) app;
        PortManager ports = service.portManager;
        // Wait until discovery has found a pairing port; a code typed before then would have no
        // port to pair on.
        TestApp.await(() -> ports.portState.getValue());
        Intent reply = shadowOf(enterCode.actionIntent).getSavedIntent();
        assertEquals(AdbPairingService.class.getName(), reply.getComponent().getClassName());
        // The code goes in with spaces on both sides, and the service keeps it trimmed.
        type(service, " " + testApp.pairingService.code + " ");
        assertEquals(testApp.pairingService.code, service.pairingCode);
        // The wait ends once the app's public key is trusted, that is, once pairing has succeeded.
        TestApp.await(() -> AdbTrustedKeys.isTrusted(ports.getRecord().publicKey) ? true : null);
        assertEquals(PairingState.WaitingCode, service.pairingState);
        // Paired: ADB's connect port is found (adbd's stand-in, TestApp), so the service stops and its
        // notification goes.
        TestApp.await(() -> shadowOf(service).isStoppedBySelf() ? true : null);
        // The service also left the foreground, so its notification is gone.
        assertTrue(shadowOf(service).isForegroundStopped());
        // Back in the app the pair step goes on (the key connects) instead of starting pairing again, and
        // onboarding starts the theme service over the connected ADB backend.
        walk.restart().start().resume();
        // On resume the pair step finds the key connecting and moves on to the colour step without
        // starting pairing again.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.onboarding_color, host.getNavController().getCurrentDestination().getId());
        assertEquals(ThemeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Exactly one service was started: ThemeService, and no second AdbPairingService.
        assertNull(shadowOf(app).getNextStartedService());
        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();
        Intent main = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity shown = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        // The main screen's bottom bar shows, so onboarding ended on the main screen.
        assertTrue(((BottomNavigationView) shown.findViewById(R.id.nav_bar)).isShown());
        // With the paired key the theme service's ADB backend gets adbd's shell through the app's own ADB
        // client, and the daemon's start task (DaemonCacheTask) runs its command there, keeping the port
        // the command answered.
        assertEquals(ModeEnum.ADB, ((DynamicThemeSettings) testApp.graph.dynamicThemeSettings.get()).getServicePrivilegedMode());
        ThemeService theme = Robolectric.buildService(ThemeService.class).create().get();
        // The privileged provider is awaited until the theme service has made one, here the ADB
        // connector.
        AdbConnector connector = (AdbConnector) TestApp.await(() -> theme.getProviderManager().getPrivileged());
        TestApp.await(() -> connector.getShellState().getValue());
        ChangeFlag daemonStarted = new ChangeFlag();
        // runBlocking runs on another thread through offMain, so the blocking shell work does not
        // hold the main looper it depends on.
        TestApp.offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> connector.runShell(false,
                shell -> {
                    // The shell command prints 40000 + 7123 = 47123, and the task keeps that
                    // output as the port.
                    shell.copyTo(new DaemonCacheTask("expr 40000 + 7123\n", connector, daemonStarted, scope));
                    return null;
                }, c)));
        assertTrue(daemonStarted.value);
        // The port is the one the command printed, and the task marked the daemon as started.
        assertEquals(47123, connector.shellRunner.port);
    }

    /**
     * Set up with ADB, and adbd no longer trusts the app's key: the theme service reports the device unpaired,
     * so the overview shows "Pair ADB", which opens onboarding at the pair step. A wrong code is refused; the
     * right one pairs, and back in the app the pair step opens the main screen.
     */
    @Test
    public void unpairedAdbShowsPairAdbWhichPairsAgainFromThePairStep() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        // Developer options are not set here; only ADB and wireless debugging are on.
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 1);
        Settings.Global.putInt(resolver, "adb_wifi_enabled", 1);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        DynamicThemeSettings prefs = (DynamicThemeSettings) app.graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.ADB);
        prefs.setEnabled(true);
        // Binding the service with ADB mode and an untrusted key makes it post its repair
        // notification under id 200.
        app.bindThemeService();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification repair = TestApp.await(() -> shadowOf(notifications).getNotification(200));
        assertEquals(app.getString(R.string.service_error_adb_repair), repair.extras.getString(Notification.EXTRA_TITLE));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment mainHost = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        View statusCard = mainHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.compose_status_card);
        String pairAdb = app.getString(R.string.overview_status_button_adb_pair);
        // find returns null until the status card shows a clickable "Pair ADB", so the wait ends
        // when the button appears.
        TestApp.await(() -> find(((ViewRootForTest) ((ViewGroup) statusCard).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), pairAdb));
        click(statusCard, pairAdb);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<OnboardingActivity> walk = Robolectric.buildActivity(OnboardingActivity.class, opened).setup();
        OnboardingActivity onboarding = walk.get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.onboarding_adb_pair, host.getNavController().getCurrentDestination().getId());
        // Started services are cleared so that the next one is the pairing service and not the
        // theme service bound earlier.
        shadowOf(app).clearStartedServices();
        click(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), app.getString(R.string.onboarding_adb_pair_next_button));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AdbPairingService.class.getName(), started.getComponent().getClassName());
        walk.pause().stop();

        AdbPairingService service = Robolectric.buildService(AdbPairingService.class, started).create().startCommand(0, 1).get();
        TestApp.await(() -> service.portManager.portState.getValue());
        String code = app.pairingService.code;
        // A wrong code that differs from the right one in value: code + 1, wrapped at a million
        // and padded to six digits, so "123456" becomes "123457" and "999999" becomes "000000".
        type(service, String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        // The service stays running after a wrong code, so the right one can be typed to the same
        // service.
        TestApp.await(() -> service.pairingState == PairingState.WrongCode ? true : null);
        type(service, code);
        TestApp.await(() -> shadowOf(service).isStoppedBySelf() ? true : null);
        // Only the second, right code makes the key trusted.
        assertTrue(AdbTrustedKeys.isTrusted(service.portManager.getRecord().publicKey));

        walk.restart().start().resume();
        ShadowLooper.idleMainLooper();
        // The pair step sees the key connect and opens the main screen; the onboarding activity
        // finishes.
        Intent back = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void wrongCodeShowsWrongCodeAndTrustsNothing() throws Exception {
        AdbPairingService service = startPairing();
        String code = ((TestApp) RuntimeEnvironment.getApplication()).pairingService.code;
        type(service, String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        // The pairing job ends after the wrong code, and the checks below read its final state.
        TestApp.await(() -> service.pairingJob.isActive() ? null : true);

        assertEquals(PairingState.WrongCode, service.pairingState);
        assertEquals(service.getString(R.string.adb_setup_notification_pairing_code_error_desc_wrong),
                shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));
        // The key stays untrusted, so a wrong code leaves nothing paired.
        assertFalse(AdbTrustedKeys.isTrusted(service.portManager.getRecord().publicKey));
    }

    /** The pairing service goes away (wireless debugging off): discovery reports it lost, the code has no port. */
    @Test
    public void lostPairingPortFailsThePairing() throws Exception {
        AdbPairingService service = startPairing();
        // clearProperty returns the earlier value, which the finally block puts back for later
        // tests.
        String before = System.clearProperty("dyntheme.adb.pairing.port");
        try {
            // Wait until discovery reports the pairing port lost, so the code is typed with no
            // port.
            TestApp.await(() -> service.portManager.portState.getValue() == null ? true : null);
            type(service, ((TestApp) RuntimeEnvironment.getApplication()).pairingService.code);
            TestApp.await(() -> service.pairingJob.isActive() ? null : true);
        } finally {
            restore("dyntheme.adb.pairing.port", before);
        }

        assertEquals(PairingState.PairingFailed, service.pairingState);
        // The notification text names a pairing failure, not a wrong code.
        assertEquals(service.getString(R.string.adb_setup_notification_pairing_code_error_desc_pairing),
                shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));
    }

    /**
     * A lost port: PortManager keeps the last ADB port found (adbPort) and starts from it again only
     * while something still listens there; once ADB has left that port it starts with none.
     */
    @Test
    public void savedAdbPortIsDroppedOnceNothingListensThere() throws Exception {
        PortManager ports = (PortManager) ((TestApp) RuntimeEnvironment.getApplication()).graph.portManager.get();
        int port;
        // Port 0 lets the system pick a free port, with a backlog of 1 on the loopback address;
        // the socket stays open only within this block.
        try (ServerSocket adb = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = adb.getLocalPort();
            // The port is written as the saved ADB port through the preferences' port codec.
            ports.preferences.portCodec.write(ports.preferences, StateTable.keys[1], port);
            // While the socket listens, a new port state starts from the saved port.
            assertEquals(Integer.valueOf(port), ports.createPortState(false).getValue());
        }
        // Once the socket is closed nothing listens there, and the port state starts with null.
        assertNull(ports.createPortState(false).getValue());
    }

    /** The pairing service with wireless debugging on, once discovery has found the pairing port. */
    private static AdbPairingService startPairing() throws InterruptedException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 1);
        Settings.Global.putInt(resolver, "adb_wifi_enabled", 1);
        // Started with no intent, the service still goes to the foreground with its code
        // notification.
        AdbPairingService service = Robolectric.buildService(AdbPairingService.class).create().startCommand(0, 1).get();
        // Returns only once a pairing port is known, so a typed code has a port to use.
        TestApp.await(() -> service.portManager.portState.getValue());
        return service;
    }

    /** Types code into the notification's RemoteInput and sends it, as the notification does. */
    private static void type(AdbPairingService service, String code) {
        Notification.Action enterCode = shadowOf(service).getLastForegroundNotification().actions[0];
        // The action's PendingIntent intent is taken as saved and filled in, as the system does
        // for a reply.
        Intent reply = shadowOf(enterCode.actionIntent).getSavedIntent();
        Bundle typed = new Bundle();
        typed.putCharSequence("key_adb_pairing_code", code);
        // addResultsToIntent puts the bundle under the RemoteInput results, where the service
        // reads the code.
        RemoteInput.addResultsToIntent(enterCode.getRemoteInputs(), reply, typed);
        // The reply goes to onStartCommand directly with start id 2, the same path a sent
        // notification reply takes.
        service.onStartCommand(reply, 0, 2);
    }

    private static void restore(String key, String value) {
        // A null value means the property was not set before, so it is cleared again and not set
        // to null.
        if (value == null) System.clearProperty(key); else System.setProperty(key, value);
    }

    /** Clicks the Compose node under root whose (merged) text is text, through its click action. */
    private static void click(View root, String text) {
        // Child 0 of the Compose host is its ViewRootForTest; a null result fails with the text as
        // message.
        SemanticsNode node = find(((ViewRootForTest) ((ViewGroup) root).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), text);
        assertNotNull(text, node);
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        // The looper is run so that effects of the click, such as a started service or navigation,
        // have happened.
        ShadowLooper.idleMainLooper();
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // A node must have text and a click action; its text has to equal one entry exactly, not
        // contain it.
        if (texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            for (AnnotatedString each : texts) {
                if (each.getText().equals(text)) {
                    return node;
                }
            }
        }
        // Search is depth-first and the first match is returned; null means no node under this one
        // matches.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
