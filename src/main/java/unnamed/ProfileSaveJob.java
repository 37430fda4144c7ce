/*
 * Coroutine body that saves a theme profile. invoke ignores its scope argument and passes the view
 * model, the profile and its continuation to SaveProfileContinuationKt.saveProfile. It returns
 * that call's result unchanged, so a suspension of the save passes straight up to the caller.
 */
package unnamed;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The public profile's save as a coroutine body (DispatchingTask kind 27): invoke(scope,
 * continuation) runs ProfileDetailsViewModel.saveProfile (SaveProfileContinuation.kt).
 */
public final class ProfileSaveJob implements Function2 {
    public final ProfileDetailsViewModel model;
    public final ThemeProfile profile;

    public ProfileSaveJob(ProfileDetailsViewModel model, ThemeProfile profile, Continuation2 completion) {
        this.model = model;
        this.profile = profile;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SaveProfileContinuationKt.saveProfile(this.model, this.profile, (Continuation) continuation);
    }
}
