/*
 * A no-argument click callback holding a NavController; invoking it navigates to the root settings
 * destination.
 */
package unnamed;

import androidx.navigation.NavController;

import dev.meldabex.dyntheme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that navigates with the given controller. Kind 0: the overview's "Turn on" button (status Disabled,
 * LambdaContent kind 12) opens the root settings, whose "Enable Dynamic Theme" switch turns theming on (as the
 * main screen's "Turn on" snackbar action, ClickHandler kind 4).
 */
public final class NavigateAction implements Function0 {
    public final NavController navController;
    public final int kind;

    public NavigateAction(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path: it navigates to settings_root on the stored controller,
        // then returns Unit as Function0 requires.
        this.navController.navigate(R.id.settings_root);
        return Unit.INSTANCE;
    }
}
