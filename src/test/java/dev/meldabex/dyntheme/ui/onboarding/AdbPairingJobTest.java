package dev.meldabex.dyntheme.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.adb.pairing.AdbPairingService;
import dev.meldabex.dyntheme.ui.onboarding.backend.OnboardingBackendFragment;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;

import java.net.InetAddress;
import java.net.ServerSocket;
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

import unnamed.ModeEnum;
import unnamed.PairingState;
import unnamed.PortManager;
import unnamed.StateTable;

/**
 * Wireless ADB pairing from onboarding: the backend choice ADB leads, with developer options on,
 * through the developer-options step to the pair step, whose Pair button starts AdbPairingService
 * in the foreground. Its notification (id 300, channel adb_setup__pairing) takes the pairing code
 * through a RemoteInput; the typed code comes back to the service, which pairs it on the pairing
 * port discovery found. Here no discovery reports one (README: the mDNS discovery's native library
 * is not here), so pairing ends as "Pairing failed" in the notification, which waits for another code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AdbPairingJobTest {

    @Test
    public void adbChoiceStartsPairingWhoseNotificationTakesTheCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        Settings.Global.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 1);
        Settings.Global.putInt(resolver, "adb_wifi_enabled", 1);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();
        PrivBackendViewModel backend = ((OnboardingBackendFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getPrivViewModel();
        backend.requestState = 1;
        backend.pendingBackend.setValue(ModeEnum.ADB);
        backend.applyPendingRequest();
        onboarding.findViewById(R.id.onboarding_next).performClick();
        ShadowLooper.idleMainLooper();
        // Developer options are on: the developer-options step goes on to the pair step by itself.
        assertEquals(R.id.onboarding_adb_pair, host.getNavController().getCurrentDestination().getId());

        View pairScreen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        click(pairScreen, app.getString(R.string.onboarding_adb_pair_next_button));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AdbPairingService.class.getName(), started.getComponent().getClassName());

        AdbPairingService service = Robolectric.buildService(AdbPairingService.class, started).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();
        assertEquals(AdbPairingService.notificationId, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("adb_setup__pairing", notification.getChannelId());
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel("adb_setup__pairing"));
        assertEquals(app.getString(R.string.adb_setup_notification_pairing_code), notification.extras.getString(Notification.EXTRA_TITLE));
        Notification.Action enterCode = notification.actions[0];
        assertEquals("key_adb_pairing_code", enterCode.getRemoteInputs()[0].getResultKey());

        // The user types the code into the notification: its reply intent goes back to the service.
        Intent reply = shadowOf(enterCode.actionIntent).getSavedIntent();
        assertEquals(AdbPairingService.class.getName(), reply.getComponent().getClassName());
        Bundle typed = new Bundle();
        typed.putCharSequence("key_adb_pairing_code", " 482913 ");
        RemoteInput.addResultsToIntent(enterCode.getRemoteInputs(), reply, typed);
        service.onStartCommand(reply, 0, 2);
        for (int i = 0; i < 500 && service.pairingJob.isActive(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();

        assertEquals("482913", service.pairingCode);
        assertEquals(PairingState.PairingFailed, service.pairingState);
        Notification failed = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.adb_setup_notification_pairing_code_error_desc_pairing), failed.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("key_adb_pairing_code", failed.actions[0].getRemoteInputs()[0].getResultKey());
    }

    /**
     * A lost port: PortManager keeps the last ADB port found (adbPort) and starts from it again only
     * while something still listens there; once ADB has left that port it starts with none.
     */
    @Test
    public void savedAdbPortIsDroppedOnceNothingListensThere() throws Exception {
        PortManager ports = (PortManager) ((TestApp) RuntimeEnvironment.getApplication()).graph.portManager.get();
        int port;
        try (ServerSocket adb = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = adb.getLocalPort();
            ports.preferences.portCodec.write(ports.preferences, StateTable.keys[1], port);
            assertEquals(Integer.valueOf(port), ports.createPortState(false).getValue());
        }
        assertNull(ports.createPortState(false).getValue());
    }

    /** Clicks the Compose node under root whose (merged) text is text, through its click action. */
    private static void click(View root, String text) {
        SemanticsNode node = find(((ViewRootForTest) ((ViewGroup) root).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), text);
        assertNotNull(text, node);
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ShadowLooper.idleMainLooper();
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            for (AnnotatedString each : texts) {
                if (each.getText().equals(text)) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
