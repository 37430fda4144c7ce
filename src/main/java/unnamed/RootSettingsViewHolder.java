/*
 * Builds the list row whose view is a ComposeView, set up by AppTypography.setupComposeView. Its
 * composable lambda runs RootSettingsContent for the view model at index 2, the index the footer
 * registers for its restarts.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel;

import kotlin.jvm.functions.Function2;

/**
 * The row RootAdapter adds below the root settings list: a ComposeView showing the root settings
 * footer (RootSettingsContent, screen 2) in the app's theme.
 */
public final class RootSettingsViewHolder extends RecyclerView.ViewHolder {
    public RootSettingsViewHolder(ComposeView composeView, RootSettingsViewModel viewModel) {
        super(composeView);
        AppTypography.setupComposeView(composeView, (Function2) ColorMathKt.composableLambdaInstance(-1681209226, true, new RootSettingsContent(viewModel, 0, 2)));
    }
}
