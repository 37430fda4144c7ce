/*
 * Supplies the main screen's Compose entry points: setThemedContent installs wrapped content on a
 * ComposeView, and render is a restartable composable that emits nothing but registers itself to
 * rerun.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import dev.meldabex.dyntheme.ui.main.MainActivity;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's Compose parts, written as compiled composables: the top bar and the themed
 * content of a ComposeView.
 */
public final class MainTopBar {
    /** Sets the view's content, wrapped in the app's theme (ComposeLambdaWrapper). */
    public static final void setThemedContent(ComposeView view, Function2 content) {
        // The integer is the lambda's key and must stay fixed and unique among composable lambdas;
        // true marks the lambda as tracked, so the content can recompose in place.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1493071950, true, new ComposeLambdaWrapper(content, 0)));
    }

    /**
     * The top bar: draws no title, as each destination's fragment titles its own toolbar with its
     * label (ClampUtils.injectBinding).
     */
    public static final void render(MainActivity activity, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1020931741);
        // endRestartGroup gives null when nothing could invalidate the group; otherwise the lambda
        // reruns render with bit 0 of changed set to force it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                render(activity, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
