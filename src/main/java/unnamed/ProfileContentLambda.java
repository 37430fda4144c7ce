/*
 * Fills the content slot of a scaffold. invoke either skips, when nothing relevant has changed, or
 * draws ProfileDetailsState with the view model, formatter and UI state it captured. That UI state
 * is fixed at construction, so showing a new state takes a new lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The scaffold content of the profile details screen: the view for the current UI state (padding unused). */
public final class ProfileContentLambda extends TaggedValue implements Function3 {
    public final ProfileDetailsViewModel viewModel;
    public final PrettyTimeFormatter timeFormatter;
    public final ProfileUiState uiState;
    public final int changed;

    public ProfileContentLambda(ProfileDetailsViewModel viewModel, PrettyTimeFormatter timeFormatter, ProfileUiState uiState, int changed) {
        super(3);
        this.viewModel = viewModel;
        this.timeFormatter = timeFormatter;
        this.uiState = uiState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object flags) {
        Composer c = (Composer) composer;
        // Example: flags 16 masks to 16, so the body is skipped if the composer allows it; flags
        // 17 has bit 0 set and always redraws.
        if ((((Number) flags).intValue() & 81) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ProfileDetailsComposables.ProfileDetailsState(viewModel, timeFormatter, uiState, c, 72);
        return Unit.INSTANCE;
    }
}
