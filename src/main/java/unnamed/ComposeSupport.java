/*
 * The profile edit screen's content, passed straight to the edit dialog in one call. It keeps no
 * state of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;
import kotlin.jvm.functions.Function0;

/**
 * The profile edit screen's content (ProfileComposable2): the edit dialog of ProfileEditLambda
 * (name and description, saved through the view model), ending with onDone. The theme options
 * being edited are not shown: their editor is not in the tree.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void profileEditContent(ProfilesViewModel viewModel, EditHost host, ThemeProfile profile, ThemeOptions editState,
            Function0 onDone, Composer composer, int changed) {
        // The dialog gets the view model, profile and onDone, with 0 as its changed mask, so it
        // receives no skip hints from this caller.
        ProfileEditLambda.editDialog(viewModel, profile, onDone, composer, 0);
    }
}
