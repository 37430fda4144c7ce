/*
 * A no-argument Kotlin function that follows the action_profiles_to_edit navigation action, with a
 * one-entry Bundle holding the profile's id. navController and profile are fixed at construction,
 * so each click opens the profile the menu was made for.
 */
package unnamed;

import android.os.Bundle;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A profile menu's click (kind 26, the edit item): opens the profile editor for the profile, its
 * id passed under "id" as the other profile screens pass it. DispatchingTask's kind 26 is the same
 * body; it is kept apart here while that grab-bag does not compile.
 */
public final class ClickAction extends TaggedValue implements Function0 {
    public final int kind;
    public final androidx.navigation.NavController navController;
    public final ThemeProfile profile;

    public ClickAction(androidx.navigation.NavController navController, ThemeProfile profile, int kind) {
        super(0);
        this.kind = kind;
        this.navController = navController;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        Bundle args = new Bundle(1);
        args.putString("id", this.profile.id);
        // Null NavOptions: the options the action declares in the navigation graph apply.
        this.navController.navigate(R.id.action_profiles_to_edit, args, null);
        return Unit.INSTANCE;
    }
}
