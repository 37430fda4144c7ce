package unnamed;

import dev.meldabex.dyntheme.ui.overview.OverviewViewModel;

public final class OverviewScreenContent extends hQW implements lkq {
    public final int kind;
    public final OverviewViewModel viewModel;
    public final ModeEnum mode;
    public final OverviewCallbacks callbacks;
    public final int changedFlags;

    public OverviewScreenContent(OverviewViewModel viewModel, ModeEnum mode, OverviewCallbacks callbacks, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.mode = mode;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    public final void invoke(c4e composer, int changed) {
        // Both branches make the same call, so kind does not change what is rendered.
        switch (this.kind) {
            case 0:
                // OR-ing 1 always sets the lowest bit of the forwarded flags.
                OverviewScreenKt.OverviewStatusText(this.viewModel, this.mode, this.callbacks, composer, this.changedFlags | 1);
                return;
            default:
                OverviewScreenKt.OverviewStatusText(this.viewModel, this.mode, this.callbacks, composer, this.changedFlags | 1);
                return;
        }
    }

    @Override
    public final Object S(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                invoke((c4e) obj, ((Number) obj2).intValue());
                // The int argument only passes through invoke, which ignores it; the result is
                // always cU9.C.
                return cU9.C;
            default:
                invoke((c4e) obj, ((Number) obj2).intValue());
                return cU9.C;
        }
    }
}
