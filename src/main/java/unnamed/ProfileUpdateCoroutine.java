/*
 * Coroutine body that writes an edited profile back through the view model's profile DAO. invoke
 * ignores the scope and looks the DAO up on every call. It returns the result of the DAO's
 * suspending update with the continuation it was given, so a suspension passes straight up to the
 * launcher.
 */
package unnamed;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body (scope, continuation) that stores an edited profile in place of its row
 * (ProfilesViewModel's profile DAO, update), as EditDialogSave launches it in the view model's
 * scope. The list follows the database, so it shows the change.
 */
public final class ProfileUpdateCoroutine implements Function2 {
    public final ProfilesViewModel viewModel;
    public final ThemeProfile profile;

    public ProfileUpdateCoroutine(ProfilesViewModel viewModel, ThemeProfile profile, Object completion) {
        this.viewModel = viewModel;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.viewModel.getProfileDao$dyntheme().update(this.profile, (Continuation) continuation);
    }
}
