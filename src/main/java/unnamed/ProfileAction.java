package unnamed;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

import java.time.Instant;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action on a profile; the action code selects apply (0), duplicate (1) or, for any other
 * value, publish.
 */
public final class ProfileAction extends TaggedValue implements Function0 {
    public final int action;
    public final ThemeProfile profile;
    public final ProfilesViewModel viewModel;

    public final void run() {
        switch (this.action) {
            case 0:
                ProfilesViewModel profilesViewModel = this.viewModel;
                ThemeProfile themeProfile = this.profile;
                Objects.requireNonNull(profilesViewModel);
                // Apply and the duplicate's add run in the view model's scope on its default
                // dispatcher.
                RangeMath.launch(CollectionArrays.viewModelScope(profilesViewModel), null, 0, new ProfileApplyContinuation(profilesViewModel, themeProfile, null), 3);
                return;
            case 1:
                ProfilesViewModel profilesViewModel2 = this.viewModel;
                ThemeProfile themeProfile2 = this.profile;
                // The duplicate is a new profile from the same spec, seed and source, stamped with
                // the current time.
                ThemeProfile profile2 = profilesViewModel2.repository.createProfile(themeProfile2.spec, themeProfile2.seed, themeProfile2.source, Instant.now());
                // Only the label is carried over from the source profile; every other field comes
                // from the newly created profile.
                ThemeProfile p = ThemeProfile.copy(profile2, null, null, null, themeProfile2.label, null, false, null, null, null, null, null, 0.0D, null, 8388591);
                RangeMath.launch(CollectionArrays.viewModelScope(profilesViewModel2), null, 0, new ProfileAddContinuation(profilesViewModel2, p, null), 3);
                // The ready state is sent right after launching the add, so it may be observed
                // before the add finishes.
                profilesViewModel2.pendingState.send(new ReadyState(p));
                return;
            default:
                ProfilesViewModel profilesViewModel3 = this.viewModel;
                ThemeProfile themeProfile4 = this.profile;
                Objects.requireNonNull(profilesViewModel3);
                // Publishing runs on the IO dispatcher.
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
