/*
 * RecyclerView holder whose item view is a ComposeView. It keeps the profiles view model and a
 * null-initialised mutable state, then installs composed content built from this holder and the
 * navigation controller.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

import androidx.recyclerview.widget.RecyclerView;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

public final class ProfilesComposeHolder extends RecyclerView.ViewHolder {
    public final ProfilesViewModel viewModel;
    public final MutableStateHolder uiState;

    public ProfilesComposeHolder(ComposeView composeView, ProfilesViewModel profilesViewModel, androidx.navigation.NavController navigation) {
        super(composeView);
        this.viewModel = profilesViewModel;
        this.uiState = (MutableStateHolder) ComposableFunctions.mutableStateOf(null);
        // Runs after uiState is assigned, because the content receives this holder.
        AppTypography.setupComposeView(composeView, ColorMathKt.composableLambda(1834141168, true, new ComposeContent(this, navigation, 17)));
    }
}
