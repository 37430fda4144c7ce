/*
 * Zero-argument callback bound to a profiles view model and one theme profile, whose action code
 * chooses what invoke does. Code 0 launches the apply coroutine. Code 1 builds a duplicate of the
 * profile and launches its insertion. Any other code launches a publisher on the I/O dispatcher.
 * Each branch only starts work in the view model's scope and returns at once.
 */
package unnamed;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

import java.time.Instant;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileAction extends TaggedValue implements Function0 {
    public final int action;
    public final ThemeProfile profile;
    public final ProfilesViewModel viewModel;

    public final void run() {
        switch (this.action) {
            case 0:
                ProfilesViewModel profilesViewModel = this.viewModel;
                ThemeProfile themeProfile = this.profile;
                // Throws NullPointerException on a null view model before anything is launched.
                Objects.requireNonNull(profilesViewModel);
                RangeMath.launch(CollectionArrays.viewModelScope(profilesViewModel), null, 0, new ProfileApplyContinuation(profilesViewModel, themeProfile, null), 3);
                return;
            case 1:
                ProfilesViewModel profilesViewModel2 = this.viewModel;
                ThemeProfile themeProfile2 = this.profile;
                // Asks the repository for a fresh profile built from the source's id, description
                // and name, in that argument order, stamped with the current instant.
                ThemeProfile profile2 = profilesViewModel2.getRepository$dyntheme().createProfileWithDefaults(themeProfile2.id, themeProfile2.description, themeProfile2.name, Instant.now());
                // Keeps every field of the fresh profile except createdAt, which is taken from the
                // source profile.
                ThemeProfile p = profile2.copy(profile2.id, profile2.version, profile2.name, profile2.description, themeProfile2.createdAt, profile2.updatedAt, profile2.isLimitedEngine, profile2.isDark, profile2.colorSource, profile2.colorCustom, profile2.colorNeutralEnabled, profile2.colorNeutralSource, profile2.colorNeutralCustom, profile2.overrideSecondary, profile2.overrideSecondaryColor, profile2.chromaFactor, profile2.accurateShades, profile2.chromaMode, profile2.chromaFactors, profile2.tintNeutral, profile2.blackNeutral, profile2.luminance, profile2.style);
                RangeMath.launch(CollectionArrays.viewModelScope(profilesViewModel2), null, 0, new ProfileAddContinuation(profilesViewModel2, p, null), 3);
                // launch returns without waiting, so the pending state holds the new profile
                // before the insert coroutine has necessarily finished.
                profilesViewModel2.getPendingState().setValue(new ReadyState(p));
                return;
            default:
                ProfilesViewModel profilesViewModel3 = this.viewModel;
                ThemeProfile themeProfile4 = this.profile;
                Objects.requireNonNull(profilesViewModel3);
                // Unlike the other branches, this one passes StoreKeys.ioDispatcher as the
                // coroutine context.
                RangeMath.launch(CollectionArrays.viewModelScope(profilesViewModel3), StoreKeys.ioDispatcher, 0, new ProfilePublisher(profilesViewModel3, themeProfile4, null), 2);
                return;
        }
    }

    public ProfileAction(ProfilesViewModel profilesViewModel, ThemeProfile themeProfile, int i) {
        super(0);
        this.action = i;
        this.viewModel = profilesViewModel;
        this.profile = themeProfile;
    }

    /**
     * Every action code ends in run and yields Unit.
     */
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                run();
                return Unit.INSTANCE;
            case 1:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}
