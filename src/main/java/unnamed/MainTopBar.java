package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavBackStackEntry;

import dev.meldabex.dyntheme.ui.main.MainActivity;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's Compose parts, written as compiled composables: the top bar and the themed
 * content of a ComposeView.
 */
public final class MainTopBar {
    /** Sets the view's content, wrapped in the app's theme (ComposeLambdaWrapper). */
    public static final void setThemedContent(ComposeView view, Function2 content) {
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1493071950, true, new ComposeLambdaWrapper(content, 0)));
    }

    /** The top bar: the label of the navigation destination now shown, as a heading. */
    public static final void render(MainActivity activity, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1020931741);
        State entry = SnapshotStateKt.collectAsState(activity.getNavController().getCurrentBackStackEntryFlow(), null, null, composer, 56, 2);
        NavBackStackEntry current = (NavBackStackEntry) entry.getValue();
        CharSequence label = current != null ? current.getDestination().getLabel() : null;
        ColorMathKt.heading(label != null ? label.toString() : "", Modifier.Companion, composer, 48, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                render(activity, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
