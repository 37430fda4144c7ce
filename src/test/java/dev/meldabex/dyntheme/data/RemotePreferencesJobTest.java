/*
 * Builds a second DependencyContainer after renaming the process, so its settings take the
 * other-process path. It then checks that a value written through either graph's settings is read
 * through the other.
 */
package dev.meldabex.dyntheme.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dev.meldabex.dyntheme.TestApp;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowApplication;

import unnamed.DependencyContainer;
import unnamed.DynamicThemeSettings;
import unnamed.FallbackPreferences;
import unnamed.LazyProvider;
import unnamed.ModeEnum;

/**
 * The settings from another process of the app: its own graph (as TestApp builds it) gets FallbackPreferences,
 * which reads and writes through the manifest's provider (dev.meldabex.dyntheme.preferences) the file the main
 * process's settings use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RemotePreferencesJobTest {

    @Test
    public void anotherProcessReadsAndWritesTheSettingsThroughTheProvider() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        DynamicThemeSettings main = (DynamicThemeSettings) app.graph.dynamicThemeSettings.get();
        // The process name is changed before the second graph is built, and the assertion below
        // checks that the result is FallbackPreferences. The main graph, built in onCreate, keeps
        // the preferences it already has.
        ShadowApplication.setProcessName(app.getPackageName() + ":other");
        DependencyContainer otherGraph = new DependencyContainer(new ApplicationContextModule(app));
        // As in TestApp, the HTTP client is replaced before anything is taken from the graph.
        otherGraph.httpClient = LazyProvider.of(OkHttpClient::new);
        DynamicThemeSettings other = (DynamicThemeSettings) otherGraph.dynamicThemeSettings.get();
        assertTrue(other.preferences instanceof FallbackPreferences);

        // One value goes each way, main to other and then other to main, so both reading and
        // writing through the provider are covered.
        main.setColorCustom(0xFF1E5BD6);
        assertEquals(0xFF1E5BD6, other.getColorCustom());
        other.setServicePrivilegedMode(ModeEnum.SHIZUKU);
        assertEquals(ModeEnum.SHIZUKU, main.getServicePrivilegedMode());
    }
}
