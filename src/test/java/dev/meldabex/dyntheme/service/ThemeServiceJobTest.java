package dev.meldabex.dyntheme.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The theme service's start: injected from the app's graph, it goes to the foreground at once with
 * its persistent notification, on the channels it creates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ThemeServiceJobTest {

    @Test
    public void startsInTheForegroundWithItsNotification() {
        ThemeService service = Robolectric.buildService(ThemeService.class).create().get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(service.getString(R.string.service_persistent_active),
                notification.extras.getString(Notification.EXTRA_TITLE));
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("theme_service__persistent"));
        assertNotNull(manager.getNotificationChannel("theme_service__errors"));
    }
}
