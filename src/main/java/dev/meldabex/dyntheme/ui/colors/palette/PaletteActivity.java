package dev.meldabex.dyntheme.ui.colors.palette;

import unnamed.GeneratedActivityBase;

/**
 * Activity of the palette screen (variant 1 of GeneratedActivityBase, which injects its colour
 * state and licence checker). The screen's own content is not in the sources.
 */
public final class PaletteActivity extends GeneratedActivityBase {
    public PaletteActivity() {
        super(1);
    }
}
