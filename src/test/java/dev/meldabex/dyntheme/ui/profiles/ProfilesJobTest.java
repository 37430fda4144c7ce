package dev.meldabex.dyntheme.ui.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Color;

import dev.meldabex.dyntheme.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

import unnamed.LicenseChecker;
import unnamed.ProviderRegistry;

/**
 * Local profiles: the profiles screen's view model, built as the screen's view-model factory builds
 * it (ViewModelFactory2 case 28 on a fresh ProviderRegistry of the app's graph), with main.db, the
 * wallpaper colour resolver and the profile manager it takes. Creating and listing a profile cannot
 * be reached: ProfilesViewModel's init checks LicenseChecker.isSupported(), and the licence check
 * stops at the hidden public key (README), so the install is never licensed and the view model is
 * refused there, after all of its dependencies were built and its default profile was made from the
 * wallpaper's colours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = ProfilesJobTest.WallpaperWithColours.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProfilesJobTest {

    /** The device's wallpaper gives colours (Robolectric's wallpaper manager gives none). */
    @Implements(WallpaperManager.class)
    public static class WallpaperWithColours extends ShadowWallpaperManager {
        @Implementation
        protected WallpaperColors getWallpaperColors(int which) {
            return new WallpaperColors(Color.valueOf(0xFF1E5BD6), null, null);
        }
    }

    @Test
    public void profilesViewModelIsRefusedOnAnUnlicensedInstall() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        LicenseChecker checker = (LicenseChecker) app.graph.licenseChecker.get();
        assertFalse(checker.isSupported());

        ProviderRegistry registry = new ProviderRegistry(app.graph, null);
        IllegalStateException refused = assertThrows(IllegalStateException.class, registry.providerForId28::get);
        // The refusal is the view model's own licence check, not a failure on the way there.
        StackTraceElement at = refused.getStackTrace()[0];
        assertEquals(ProfilesViewModel.class.getName(), at.getClassName());
        assertEquals("<init>", at.getMethodName());
    }
}
