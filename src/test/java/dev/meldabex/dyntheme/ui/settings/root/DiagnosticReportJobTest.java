/*
 * Runs the toolbar's diagnostic-report action twice on the settings root and checks the zip it
 * leaves in the cache directory each time: first while the theme service is not running, then
 * after binding it, choosing the unprivileged mode and adding one crash exit. Both runs write the
 * same report.zip path, so each check of the zip has to come right after its own run. The report
 * helper reads every entry into a name-to-text map, so each assertion looks up one part by its
 * path inside the zip.
 */
package dev.meldabex.dyntheme.ui.settings.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.ui.main.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

import unnamed.DynamicThemeSettings;
import unnamed.ModeEnum;
import unnamed.ThemeServiceConnection;

/**
 * From the settings root, the menu's diagnostic report zips the debug info (with the system colour
 * scheme), the process exits, the app's log, the service status, the licence state and the files the
 * theme service writes, in cacheDir/diag_report, and offers the zip through the FileProvider; with the
 * service not running, the status names the failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DiagnosticReportJobTest {

    @Test
    public void reportIsZippedWithItsPartsAndOfferedForSharing() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        DynamicThemeSettings prefs = (DynamicThemeSettings) app.graph.dynamicThemeSettings.get();
        prefs.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        prefs.setEnabled(true);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the bottom bar is looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_bar)).setSelectedItemId(R.id.settings_root);
        // Runs the queued navigation so the settings fragment is the primary navigation fragment
        // when the toolbar is looked up next.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The toolbar belongs to the fragment's own view, so it is reached through the nav host's
        // child fragment manager; requireView throws if that fragment has no view yet.
        Toolbar toolbar = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.toolbar);

        // The service not running (the unlicensed app does not start it): the report still comes, naming that.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_diag_report, 0));
        // The chooser start marks the first report as written. getNextStartedActivity also takes
        // that intent off the queue, so the later wait can only see the second report's chooser.
        TestApp.await(() -> shadowOf(main).getNextStartedActivity());
        assertTrue(report(app).get("service_status.txt").startsWith("Failed: "));

        // The service as the licensed app binds it; then the backend without privilege is chosen:
        // there are no privileged dumps, the service's report files stay empty.
        app.bindThemeService();
        // Mapping false to null gives await the same "nothing yet" value that
        // getNextStartedActivity returns while no activity has started.
        TestApp.await(() -> ((ThemeServiceConnection) app.graph.themeServiceConnection.get()).serviceRunning ? true : null);
        prefs.setServicePrivilegedMode(ModeEnum.UNPRIV);
        // Registers one crash exit for the app's own process with the shadow ActivityManager, so
        // the report has an exit to write as crashes/0.json.
        shadowOf(app.getSystemService(ActivityManager.class)).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(app.getPackageName()).setReason(ApplicationExitInfo.REASON_CRASH).setTimestamp(1000).build());
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_diag_report, 0));

        Intent chooser = TestApp.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/zip", send.getType());
        // Without the read grant, the app that receives the share could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content://dev.meldabex.dyntheme.fileprovider/diag_report/report.zip", uri.toString());

        Map<String, String> parts = report(app);
        // The entry names are the failure message, so a failed check shows which parts the zip did
        // hold.
        String names = parts.keySet().toString();
        assertTrue(names, parts.get("debug_info.json").contains("\"packageName\":\"dev.meldabex.dyntheme\""));
        assertTrue(names, parts.get("debug_info.json").contains("\"systemColorScheme\":{\"accent1\":{"));
        // REASON_CRASH is 4, and the report writes it as a string value.
        assertTrue(names, parts.get("crashes/0.json").contains("\"reason\":\"4\""));
        assertTrue(names, parts.containsKey("local/app.log") && parts.containsKey("local/service.log"));
        // The entry must exist with empty text: a missing entry would give null, which does not
        // equal "".
        assertEquals("", parts.get("priv/system.log"));
        assertEquals("licensed=false\nmode=0", parts.get("license.txt"));
        assertTrue(names, parts.containsKey("service_status.txt"));
    }

    /** The parts of the report's zip by name. */
    private static Map<String, String> report(TestApp app) throws Exception {
        Map<String, String> parts = new HashMap<>();
        // ZipInputStream.readAllBytes reads only up to the end of the current entry, so each value
        // is one part's text. An empty entry gives "", and a repeated name keeps the last entry.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(app.getCacheDir(), "diag_report/report.zip")))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                parts.put(entry.getName(), new String(zip.readAllBytes(), "UTF-8"));
            }
        }
        return parts;
    }
}
