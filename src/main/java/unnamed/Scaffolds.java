/*
 * Lays out a screen as a column on the current colour scheme's background: the optional top bar
 * first, then the content with zero padding. The column starts at the top and aligns children at
 * the start. A restart re-invokes Scaffold with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
 * content) of Material 3 (not on the class path): the top bar above the content, on the scheme's background. Of the
 * slots only topBar and content are used by callers; the content gets zero padding (the bar is laid out above it).
 */
public final class Scaffolds {
    private Scaffolds() {
    }

    public static final void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
                                      int fabPosition, long containerColor, long contentColor, Function3 content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1219521777);
        // Read from LocalColorScheme, so the background follows whichever scheme is provided
        // higher in the tree.
        long background = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getBackground();
        ColumnKt.Column(ComposeInline.background(modifier, background, RectangleShapeKt.getRectangleShape()), Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), (Function3) (scope, c, f) -> {
                    // A null topBar is allowed, and then the content starts at the top.
                    if (topBar != null) {
                        topBar.invoke(c, 0);
                    }
                    // content must be non-null. It receives PaddingValues of zero on all sides,
                    // since the bar sits above it in the column rather than over it.
                    content.invoke(ComposeBridge.paddingValues(0.0f, 0.0f, 0.0f, 0.0f), c, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures every original argument, so a recomposition rebuilds the
            // same layout.
            scope.updateScope((c, f) -> {
                Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, content,
                        (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
