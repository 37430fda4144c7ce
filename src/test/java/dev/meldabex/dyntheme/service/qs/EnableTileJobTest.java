/*
 * Finds the Quick Settings tile the way SystemUI does, by querying ACTION_QS_TILE services in the
 * app's own package, loads the matching class by name and builds it with that intent.
 * onStartListening must show the off switch as inactive. onClick must turn the service setting on
 * and the tile active with the on subtitle. The main looper is idled after each call so that the
 * tile updates posted there are applied before the checks.
 */
package dev.meldabex.dyntheme.service.qs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DynamicThemeSettings;

/**
 * The Quick Settings tile, found as SystemUI finds it (the manifest's QS_TILE service): it mirrors
 * the service switch and a click flips it. The service itself is not started: the licence stand-in refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EnableTileJobTest {

    @Test
    public void clickFlipsTheServiceSwitchAndTheTileFollows() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        DynamicThemeSettings settings = (DynamicThemeSettings) app.graph.dynamicThemeSettings.get();
        // Starts from off so that the tile's first state and the click's effect are both known.
        settings.serviceEnable.setValue(settings, DynamicThemeSettings.properties[25], false);

        Intent bind = new Intent(TileService.ACTION_QS_TILE).setPackage(app.getPackageName());
        // The first match is taken; the manifest must declare at least one QS tile service in this
        // package, or get(0) throws.
        ResolveInfo found = app.getPackageManager().queryIntentServices(bind, 0).get(0);
        bind.setClassName(app, found.serviceInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(found.serviceInfo.name);
        TileService tile = (TileService) Robolectric.buildService(type, bind).create().get();

        tile.onStartListening();
        // Lets the tile's posted state update run before its state is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        tile.onClick();
        ShadowLooper.idleMainLooper();
        // The click changes the shared setting itself, not just the tile's display.
        assertTrue(settings.isServiceEnable());
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals(app.getString(R.string.qs_tile_enable_subtitle_on), tile.getQsTile().getSubtitle());
    }
}
