/*
 * Switches the service on in the app graph's settings and sends both boot broadcasts through the
 * application. Each must reach exactly one manifest receiver injected with the graph's
 * ThemeServiceConnection, and afterwards no service start may have been recorded.
 */
package dev.meldabex.dyntheme.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;

import dev.meldabex.dyntheme.TestApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DynamicThemeSettings;

/**
 * The boot broadcasts, sent as the system sends them, reach the manifest's receiver, injected from the app's
 * graph; with the service switched on but the licence refused, the service stays stopped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BootReceiverJobTest {

    @Test
    public void bootBroadcastsReachTheReceiverAndTheUnlicensedServiceStaysStopped() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        DynamicThemeSettings settings = (DynamicThemeSettings) app.graph.dynamicThemeSettings.get();
        // The value is set through the property's delegate, which takes the owner, the entry at
        // properties[25] and the value. Turning the switch on makes the stopped service below a
        // result of the refused licence rather than of a disabled setting.
        settings.serviceEnable.setValue(settings, DynamicThemeSettings.properties[25], true);

        for (String action : new String[]{Intent.ACTION_LOCKED_BOOT_COMPLETED, Intent.ACTION_BOOT_COMPLETED}) {
            Intent boot = new Intent(action);
            List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(boot);
            // Exactly one receiver must match each action; more or none fails before any broadcast
            // is sent.
            assertEquals(1, receivers.size());
            app.sendBroadcast(boot);
            // Robolectric only queues the delivery, and idling the main looper runs onReceive
            // before the injected field is read.
            ShadowLooper.idleMainLooper();
            // assertSame: injection must give the receiver the very connection object the graph
            // hands out, for both actions.
            assertSame(app.graph.themeServiceConnection.get(), ((BootReceiver) receivers.get(0)).themeService);
        }
        // A null here means no startService call was recorded during either broadcast.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
