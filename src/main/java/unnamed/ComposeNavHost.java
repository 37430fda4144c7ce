/*
 * Hosts Compose content inside a RecyclerView row: the ComposeView passed in becomes the holder's
 * item view, and the constructor installs a composable lambda that is given this holder. Two
 * observable state holders are created first: a selected item that starts at null and a counter
 * that starts at 0.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

public final class ComposeNavHost extends RecyclerView.ViewHolder {
    public final MutableStateHolder counter;
    public final ScreenStateHolder screenState;
    public final MutableStateHolder selectedItem;
    public final androidx.navigation.NavController navController;

    public ComposeNavHost(ComposeView composeView,
                                     ScreenStateHolder screenState,
                                     androidx.navigation.NavController navController) {
        super(composeView);
        this.screenState = screenState;
        this.navController = navController;
        // Both state holders are assigned before setupComposeView below, so they already exist
        // when the lambda, which receives this holder, is handed over.
        this.selectedItem = (MutableStateHolder) ComposableFunctions.mutableStateOf(null);
        this.counter = (MutableStateHolder) ComposableFunctions.mutableStateOf(0);

        AppTypography.setupComposeView(composeView, ColorMathKt.composableLambda(
                -1488813974, true, new ScreenContentLambda(this, 29)
        ));
    }

    /** The counter's current value, read in composition so a change recomposes the reader. */
    public final int currentState() {
        return ((Number) this.counter.getValue()).intValue();
    }
}
