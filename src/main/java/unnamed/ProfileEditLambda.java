/*
 * Turns the AnimatedContent target into the profile edit form. invoke takes the profile out of the
 * target pair and, when one is present, calls editDialog with the fragment's view model and a
 * callback that dismisses the fragment. editDialog keeps the name and description as remembered
 * text states and lays out a title, two fields and a button row. It also registers itself to be
 * rerun on recomposition. Edits live only in those states until the save callback reads them, so
 * the stored profile is untouched while the user types.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;
import dev.meldabex.dyntheme.ui.profiles.edit.ProfileEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The content of ProfileEditFragment's AnimatedContent (scope, target, composer, changed), kind 2:
 * the target pairs the profile and its theme (ThemeEditLambda). Nothing shows until the profile is
 * loaded; then the edit dialog (the plainest working form of ProfileComposable2's edit branch,
 * which does not compile yet).
 */
public final class ProfileEditLambda extends TaggedValue implements Function4 {
    public final ProfileEditFragment fragment;
    public final int kind;

    public ProfileEditLambda(ProfileEditFragment fragment, int kind) {
        super(4);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null key composes nothing; the dialog appears once a target carries a profile.
        ThemeProfile profile = (ThemeProfile) ((KeyValuePair) target).key;
        if (profile != null) {
            ProfileEditFragment fragment = this.fragment;
            editDialog((ProfilesViewModel) fragment.viewModelDelegate.getValue(), profile, (Function0) () -> {
                fragment.dismiss();
                return Unit.INSTANCE;
            }, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * The edit dialog of a profile: its name and description in two fields, cancel, and save
     * (EditDialogSave: a blank name keeps the old one, a blank description clears it, a change is
     * stored with a new update time). Both buttons end with onDone.
     */
    public static final void editDialog(ProfilesViewModel viewModel, ThemeProfile profile, Function0 onDone, Composer composer, int changed) {
        // The restart group lets Compose rerun just this function when a state it reads changes.
        composer = composer.startRestartGroup(-1027861741);
        // Remembered on the first composition only, so a different profile passed in later does
        // not reset what the user has typed.
        MutableState name = rememberText(profile.name, composer);
        // A null description starts as an empty field.
        MutableState description = rememberText(profile.description == null ? "" : profile.description, composer);
        ColumnKt.Column(ComposeInline.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 24.0f, 24.0f), ComposeBridge.spacedBy(16.0f),
                Alignment.Companion.getStart(), (Function3) (columnScope, c, f) -> {
            Composer inner = (Composer) c;
            ColorMathKt.heading(StringResources_androidKt.stringResource(R.string.profiles_edit, inner, 0), Modifier.Companion, inner, 0, 0);
            field(R.string.profiles_dialog_edit_name, name, inner);
            field(R.string.profiles_dialog_edit_description, description, inner);
            RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(),
                    (Function3) (rowScope, c2, f2) -> {
                Composer row = (Composer) c2;
                // Cancel runs onDone alone, so nothing is stored.
                ColorMathKt.dialogButton(Modifier.Companion, StringResources_androidKt.stringResource(R.string.cancel, row, 0), onDone, row, 0, 0);
                ColorMathKt.dialogButton(Modifier.Companion, StringResources_androidKt.stringResource(R.string.done, row, 0),
                        new EditDialogSave(profile, viewModel, onDone, name, description), row, 0, 0);
                return Unit.INSTANCE;
            }, inner, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Null means Compose will never rerun this group, so nothing needs registering.
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // changed | 1 sets bit 0, which makes the rerun compose instead of skipping.
                editDialog(viewModel, profile, onDone, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** A field's text, remembered across recompositions, starting with the cursor at the end. */
    private static MutableState rememberText(String text, Composer composer) {
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // Empty marks a slot that has never been written, which means the first composition at
        // this position.
        if (remembered == Composer.Companion.getEmpty()) {
            // From here on the stored state is kept, and later values of text are ignored.
            remembered = ComposableFunctions.mutableStateOf(CoroutineUtils.textFieldValue(text));
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        return (MutableState) remembered;
    }

    /** A labelled one-line text field editing value. */
    private static void field(int labelRes, MutableState value, Composer composer) {
        ColorMathKt.Text(StringResources_androidKt.stringResource(labelRes, composer, 0), Modifier.Companion, composer, 0, 0);
        // Defaults (mask 65216): keyboard options and actions, line counts, visual transformation,
        // layout callback, interaction source, cursor brush and decoration.
        BasicTextFieldKt.BasicTextField((TextFieldValue) value.getValue(), (Function1) newValue -> {
            value.setValue(newValue);
            return Unit.INSTANCE;
        }, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, false, ComposeInline.textStyle(16.0f, false), null, null, true, 0, 0, null, null,
                null, null, null, composer, 0, 0, 65216);
    }
}
