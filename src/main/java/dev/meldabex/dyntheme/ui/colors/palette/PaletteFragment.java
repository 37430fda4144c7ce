package dev.meldabex.dyntheme.ui.colors.palette;

import android.content.ClipboardManager;

import dev.meldabex.dyntheme.R;

import unnamed.BaseHiltFragment;

/**
 * Fragment of the palette screen (variant 0 of BaseHiltFragment, which injects its clipboard
 * manager). The screen's own content is not in the sources.
 */
public final class PaletteFragment extends BaseHiltFragment {
    public ClipboardManager clipboardManager;

    public PaletteFragment() {
        super(R.layout.content_compose, 0);
    }
}
