/*
 * Puts the app graph's settings in ADB mode and creates the theme service. It then waits until
 * that service posts the pair-again notification and checks that the ADB connector ended with no
 * shell.
 */
package dev.meldabex.dyntheme.adb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.service.ThemeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.Shadows;

import unnamed.AdbConnector;
import unnamed.DynamicThemeSettings;
import unnamed.ModeEnum;

/**
 * The theme service in ADB mode with a key this device's adbd (its stand-in, found by discovery)
 * does not trust: the app's own ADB client (CNXN, STLS, TLS with the app's key) is refused. The
 * paired connection runs at the end of AdbPairingJobTest's job test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AdbConnectJobTest {
    /** Not paired: adbd refuses the app's certificate, and the service asks the user to pair again. */
    @Test
    public void unpairedKeyEndsInThePairAgainNotification() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        ((DynamicThemeSettings) app.graph.dynamicThemeSettings.get()).setServicePrivilegedMode(ModeEnum.ADB);
        ThemeService service = Robolectric.buildService(ThemeService.class).create().get();
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // await polls the shadow notification manager for notification 200 while draining the main
        // looper, so the connection attempt's callbacks can run; it fails after 30 s if nothing is
        // posted.
        Notification pairAgain = TestApp.await(() -> Shadows.shadowOf(manager).getNotification(200));
        assertEquals(app.getString(R.string.service_error_adb_repair), pairAgain.extras.getString(Notification.EXTRA_TITLE));
        // A refused connection leaves no shell behind: in ADB mode the privileged provider is an
        // AdbConnector, and its shell state value stays null.
        assertNull(((AdbConnector) service.getProviderManager().getPrivileged()).getShellState().getValue());
    }
}
