/*
 * Saves the edit dialog of a theme profile. It reads the name and description text fields, trims
 * both and builds an edited copy of the profile. When that copy differs from the original, it
 * stamps a new update time and launches an update coroutine on the view model's scope. The done
 * callback runs whether or not anything changed. As a Function0 reference, it can be handed to the
 * dialog as its no-argument save action.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

import java.time.Instant;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.input.TextFieldValue;

public final class EditDialogSave extends FunctionRef implements Function0 {
    public final Function0 onDone;
    public final ThemeProfile profile;
    public final ProfilesViewModel viewModel;
    /**
     * Both states hold TextFieldValue, and only their text is read.
     */
    public final MutableState nameState;
    public final MutableState detailState;

    @Override
    public final Object invoke() {
        ThemeProfile themeProfile = this.profile;
        ProfilesViewModel profilesViewModel = this.viewModel;
        Function0 function0 = this.onDone;
        MutableState mutableState = this.nameState;
        MutableState mutableState2 = this.detailState;
        String newName = StringSplitter.trim(((TextFieldValue) mutableState.getValue()).getText()).toString();
        String newDetail = StringSplitter.trim(((TextFieldValue) mutableState2.getValue()).getText()).toString();
        // A blank name keeps the old name, while a blank description becomes null and clears it.
        // For example, a name field of "  " keeps "Night", and a description of "  " stores null.
        ThemeProfile edited = themeProfile.copy(themeProfile.id, themeProfile.version, StringSplitter.isBlank(newName) ? themeProfile.name : newName, (StringSplitter.isBlank(newDetail) ? null : newDetail),
                themeProfile.createdAt, themeProfile.updatedAt, themeProfile.isLimitedEngine, themeProfile.isDark, themeProfile.colorSource, themeProfile.colorCustom,
                themeProfile.colorNeutralEnabled, themeProfile.colorNeutralSource, themeProfile.colorNeutralCustom, themeProfile.overrideSecondary, themeProfile.overrideSecondaryColor,
                themeProfile.chromaFactor, themeProfile.accurateShades, themeProfile.chromaMode, themeProfile.chromaFactors, themeProfile.tintNeutral, themeProfile.blackNeutral,
                themeProfile.luminance, themeProfile.style);
        // The comparison runs before the time is stamped, so an unchanged dialog triggers no
        // write; stamping first would make the copy always differ.
        if (!CoroutineUtils.areEqual(edited, themeProfile)) {
            // Only updatedAt changes here; createdAt is carried over unchanged.
            Instant now = Instant.now();
            ThemeProfile copy = edited.copy(edited.id, edited.version, edited.name, edited.description, edited.createdAt, now, edited.isLimitedEngine, edited.isDark,
                    edited.colorSource, edited.colorCustom, edited.colorNeutralEnabled, edited.colorNeutralSource, edited.colorNeutralCustom, edited.overrideSecondary,
                    edited.overrideSecondaryColor, edited.chromaFactor, edited.accurateShades, edited.chromaMode, edited.chromaFactors, edited.tintNeutral,
                    edited.blackNeutral, edited.luminance, edited.style);
            Objects.requireNonNull(profilesViewModel);
            // invoke does not wait for the launched update, so the dialog closes while the write
            // may still be running.
            Closeables.launch(CollectionArrays.viewModelScope(profilesViewModel), null, 0, new ProfileUpdateCoroutine(profilesViewModel, copy, null), 3);
        }
        // Runs after any launch, on both the changed and unchanged paths.
        function0.invoke();
        return Unit.INSTANCE;
    }

    public EditDialogSave(ThemeProfile themeProfile, ProfilesViewModel profilesViewModel, Function0 function0, MutableState mutableState, MutableState mutableState2) {
        super(0, Closeables.class, "save", "EditDialog$save(Ldev/meldabex/dyntheme/data/theme/ThemeProfile;Ldev/meldabex/dyntheme/ui/profiles/ProfilesViewModel;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.profile = themeProfile;
        this.viewModel = profilesViewModel;
        this.onDone = function0;
        this.nameState = mutableState;
        this.detailState = mutableState2;
    }
}
