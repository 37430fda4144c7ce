/*
 * Composes one status card's body as a column: the status line, built from the overview model,
 * sits above the status actions, built from the main model, and both use the same status kind. The
 * privileged mode is read from the theme repository once per run of the body and passed to both
 * parts, so they agree. Only the actions part receives the navigation controller.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.overview.OverviewViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The overview's status card content for one status (OverviewContentLambda's content): the status
 * text over the row of the status's buttons, for the privileged backend set in the settings.
 */
public final class OverviewStatusCard extends TaggedValue implements Function2 {
    public final MainSharedViewModel mainViewModel;
    public final StatusKind statusKind;
    public final androidx.navigation.NavController navController;
    public final OverviewViewModel overviewViewModel;

    public OverviewStatusCard(MainSharedViewModel mainViewModel, StatusKind statusKind, androidx.navigation.NavController navController, OverviewViewModel overviewViewModel) {
        super(2);
        this.mainViewModel = mainViewModel;
        this.statusKind = statusKind;
        this.navController = navController;
        this.overviewViewModel = overviewViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // When the changed bits report no parameter change and the composer allows skipping, the
        // earlier output is kept and the group is closed without running the body.
        if ((((Number) second).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This is read before the column's content, so the text and the buttons use one value
        // within a single run of the body.
        ModeEnum privilegeMode = this.mainViewModel.themeRepository.getServicePrivilegedMode();
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            OverviewComposables.OverviewStatusText(this.overviewViewModel, privilegeMode, this.statusKind, inner, 0);
            OverviewComposables.OverviewStatusContent(this.mainViewModel, privilegeMode, this.statusKind, this.navController, inner, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
