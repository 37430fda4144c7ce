/*
 * Adapts a main-screen button click to a no-argument Kotlin function that acts on the view model.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button of the main screen, on its view model. Kind 1, the dismiss button of the main dialog
 * (the beta opt-out notice), closes the dialog.
 */
public final class MainViewModelAction extends TaggedValue implements Function0 {
    public final MainViewModel viewModel;
    public final int kind;

    public MainViewModelAction(MainViewModel viewModel, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returns Unit because Kotlin callers of Function0 expect a value.
        this.viewModel.dismissDialog();
        return Unit.INSTANCE;
    }
}
