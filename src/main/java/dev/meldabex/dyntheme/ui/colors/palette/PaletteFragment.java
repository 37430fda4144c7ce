/*
 * Builds the palette when the view is created and hands it, with the injected clipboard manager,
 * to PaletteScreen inside the ComposeView the layout provides. The lambda captures the palette
 * value, so it is not recomputed on recomposition.
 */
package dev.meldabex.dyntheme.ui.colors.palette;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import dev.meldabex.dyntheme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AppTypography;
import unnamed.BaseHiltFragment;
import unnamed.PaletteScreen;
import unnamed.ThemeOptions;

/**
 * Fragment of the palette screen (variant 0 of BaseHiltFragment, which injects its clipboard
 * manager): the view model's palette as PaletteScreen, whose swatches copy through the clipboard
 * manager.
 */
public final class PaletteFragment extends BaseHiltFragment {
    public ClipboardManager clipboardManager;

    public PaletteFragment() {
        super(R.layout.content_compose, 0);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ThemeOptions palette = new ViewModelProvider(this).get(PaletteViewModel.class).getPalette();
        // The cast assumes that content_compose's root is a ComposeView.
        AppTypography.setupComposeView((ComposeView) view, (Function2) (c, f) -> {
            PaletteScreen.paletteScreen(palette, clipboardManager, (Composer) c);
            return Unit.INSTANCE;
        });
    }
}
