/*
 * Wraps a call to OverviewStatusText as a two-argument composable function, capturing the view
 * model, mode, callbacks and change flags to pass through on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import dev.meldabex.dyntheme.ui.overview.OverviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverviewScreenContent extends TaggedValue implements Function2 {
    public final int kind;
    public final OverviewViewModel viewModel;
    public final ModeEnum mode;
    public final StatusKind callbacks;
    public final int changedFlags;

    public OverviewScreenContent(OverviewViewModel viewModel, ModeEnum mode, StatusKind callbacks, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.mode = mode;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    /**
     * Both kind values take the same path. The caller's changed argument is unused, and the stored
     * changedFlags with its lowest bit forced on goes through instead.
     */
    public final void invoke(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                OverviewComposables.OverviewStatusText(this.viewModel, this.mode, this.callbacks, composer, this.changedFlags | 1);
                return;
            default:
                OverviewComposables.OverviewStatusText(this.viewModel, this.mode, this.callbacks, composer, this.changedFlags | 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Composer and unboxes the second as a Number. Arguments of
        // other types throw ClassCastException.
        switch (this.kind) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                // The int argument only passes through invoke, which ignores it; the result is
                // always Unit.INSTANCE.
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
