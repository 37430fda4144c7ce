/*
 * Two composable content lambdas, each drawing one Box whose colour is read from the current
 * ColorScheme through ColorSchemes.LocalColorScheme. Each returns Unit.INSTANCE, as a Function3
 * content lambda for AnimatedVisibility must. Nothing is stored between calls.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Contents shown through AnimatedVisibility on the profiles screen (scope, composer, changed).
 */
public final class ComposeTransitions {
    /**
     * While the profiles load (ScreenContentLambda 23): a thin bar of the primary colour across the
     * top of the list.
     */
    public static final Function3 enterTransition = (Function3) (scope, c, changed) -> {
        Composer composer = (Composer) c;
        // Reading the scheme through composer.consume ties this content to the colour local, so a
        // theme change recomposes the bar with the new primary.
        long primary = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getPrimary();
        // The width and a height of 4 are set before the background, so the colour fills exactly
        // that strip and nothing around it.
        Modifier bar = ComposeInline.background(ComposeInline.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 4.0f), primary,
                RectangleShapeKt.getRectangleShape());
        BoxKt.Box(bar, composer, 0);
        return Unit.INSTANCE;
    };

    /**
     * Behind a highlighted profile row (ProfileComposable): the secondary container colour filling
     * the row, with rounded corners.
     */
    public static final Function3 exitTransition = (Function3) (scope, c, changed) -> {
        Composer composer = (Composer) c;
        long container = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getSecondaryContainer();
        // RoundedCornerShape with an Int takes a percentage of the shorter side, not dp. A row 48
        // dp tall gets corners of about 5.76 dp.
        BoxKt.Box(ComposeInline.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), container,
                androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(12)), composer, 0);
        return Unit.INSTANCE;
    };

    private ComposeTransitions() {
    }
}
