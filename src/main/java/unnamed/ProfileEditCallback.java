/*
 * Closes the edit dialog: each invoke dismisses the captured fragment and returns Unit, so it can
 * be passed wherever a no-argument callback should end the dialog.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.profiles.edit.ProfileEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The profile edit dialog's callbacks; kind 3 (its end, save or cancel) closes the dialog.
 */
public final class ProfileEditCallback implements Function0 {
    public final ProfileEditFragment fragment;
    public final int kind;

    public ProfileEditCallback(ProfileEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
