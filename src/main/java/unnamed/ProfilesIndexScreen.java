/*
 * Restartable composables of the public profile lists. profilesIndexScreen reads the holder's
 * failed state and shows an error heading and description only while it is true. profileScreen
 * draws one row through a new ProfileContent. Each opens a restart group and, on ending it,
 * registers a lambda that calls the same function again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.meldabex.dyntheme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The composables of the public profiles lists (index and search), whose rows are a RecyclerView
 * of ComposeNavHost rows (CompanionConfig.setup).
 */
public abstract class ProfilesIndexScreen {

    /**
     * The state of the list above its rows: after a failed page request, the error. topPadding
     * (default 0, defaults bit 2) keeps it below bars drawn over the list.
     */
    public static final void profilesIndexScreen(ScreenStateHolder viewModel, float topPadding, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1060912811);
        // Bit 2 of defaults means topPadding was not given: defaults 2 gives 0 whatever was
        // passed, while defaults 0 uses the argument.
        float top = (defaults & 2) != 0 ? 0.0f : topPadding;
        // Reading the state's value subscribes this group, so a change of failed recomposes it;
        // the null context with defaults bit 1 selects the default one.
        boolean failed = ((Boolean) SnapshotStateKt.collectAsState(viewModel.failed, null, composer, 8, 1).getValue()).booleanValue();
        ColumnKt.Column(ComposeBridge.paddingSides(Modifier.Companion, 24.0f, top, 24.0f, 0.0f), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            if (failed) {
                ColorMathKt.heading(StringResources_androidKt.stringResource(R.string.profiles_index_error, inner, 0), ComposeInline.padding(Modifier.Companion, 0.0f, 8.0f), inner, 0, 0);
                ColorMathKt.Text(StringResources_androidKt.stringResource(R.string.profiles_index_error_desc, inner, 0), Modifier.Companion, inner, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        // endRestartGroup returns null when the group read no state; then nothing can ask it to
        // rerun, and no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // Bit 0 keeps the rerun from skipping; defaults goes unchanged, so topPadding is
                // defaulted the same way.
                profilesIndexScreen(viewModel, topPadding, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One row of the list: the profile's card (ProfileContent, kind 2) with the theme it gives.
     * position is the row's place in the list (ComposeNavHost.currentState), the index its like
     * button's vote changes (LayoutWorker kind 2).
     */
    public static final void profileScreen(ScreenStateHolder screenState, ProfileSchemePair pair, int position, androidx.navigation.NavController navController,
                                           Composer composer, int changed) {
        composer = composer.startRestartGroup(-1183016541);
        // A new ProfileContent is built on every composition and invoked at once with changed 0.
        new ProfileContent(pair.profile, navController, pair.scheme, screenState, pair, position).invoke(composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                profileScreen(screenState, pair, position, navController, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
