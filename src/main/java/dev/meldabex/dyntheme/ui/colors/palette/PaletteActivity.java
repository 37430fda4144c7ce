/*
 * Puts PaletteFragment into the content view once, after GeneratedActivityBase has done its own
 * onCreate setup.
 */
package dev.meldabex.dyntheme.ui.colors.palette;

import android.os.Bundle;

import unnamed.GeneratedActivityBase;

/**
 * Activity of the palette screen (variant 1 of GeneratedActivityBase, which injects its colour
 * state and licence checker). Its content is PaletteFragment.
 */
public final class PaletteActivity extends GeneratedActivityBase {
    public PaletteActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // Adding it again would place a second PaletteFragment on top of the restored one.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, PaletteFragment.class, null).commit();
        }
    }
}
