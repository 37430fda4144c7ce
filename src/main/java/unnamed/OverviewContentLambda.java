/*
 * Composable content taking four arguments: an AnimatedContentScope, a StatusKind, the Composer
 * and the changed flags. It passes the StatusKind's active flag to
 * OverviewComposables.ToggleSection. Along with it goes a composable lambda wrapping an
 * OverviewStatusCard, built from the captured main view model, NavController and overview view
 * model plus the same StatusKind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.overview.OverviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;

public final class OverviewContentLambda extends TaggedValue implements Function4 {
    public final MainSharedViewModel mainViewModel;
    public final androidx.navigation.NavController navController;
    public final OverviewViewModel overviewViewModel;
    public final State callbacks;

    public OverviewContentLambda(MainSharedViewModel mainViewModel, androidx.navigation.NavController navController, OverviewViewModel overviewViewModel, State callbacks) {
        // The 4 passed to TaggedValue matches the four parameters of invoke.
        super(4);
        this.mainViewModel = mainViewModel;
        this.navController = navController;
        this.overviewViewModel = overviewViewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object source, Object arg2, Object arg3, Object arg4) {
        AnimatedContentScope scope = (AnimatedContentScope)source;
        StatusKind screenScope = (StatusKind)arg2;
        Composer composer = (Composer)arg3;
        int changed = ((Number)arg4).intValue();
        // ToggleSection receives the fixed flags value 0x30 rather than the caller's changed
        // value. The card is rebuilt on each invoke, from the current StatusKind.
        OverviewComposables.ToggleSection(screenScope.active, ColorMathKt.composableLambda(composer, 19464469, new OverviewStatusCard(this.mainViewModel, screenScope, this.navController, this.overviewViewModel)), composer, 0x30);
        return Unit.INSTANCE;
    }
}
