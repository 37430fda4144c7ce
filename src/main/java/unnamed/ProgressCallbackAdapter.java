/*
 * Maps ProgressListener events onto a RefreshViewModel: start and stop both call refresh(), and
 * cancel does nothing.
 */
package unnamed;

public final class ProgressCallbackAdapter implements ProgressListener {
    public final RefreshViewModel viewModel;

    public ProgressCallbackAdapter(RefreshViewModel refreshViewModel) {
        this.viewModel = refreshViewModel;
    }

    @Override
    public final void onStart() {
        this.viewModel.refresh();
    }

    @Override
    public final void onStop() {
        this.viewModel.refresh();
    }

    @Override
    public final void onCancel() {
    }
}
