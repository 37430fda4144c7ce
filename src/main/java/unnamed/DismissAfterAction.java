/*
 * Wraps a zero-argument action so that calling it runs the delegate and then clears the view
 * model's selected option; both modes do the same work, and invoke returns Unit.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.main.MainViewModel;
import kotlin.jvm.functions.Function0;

public final class DismissAfterAction extends TaggedValue implements Function0 {
    public final Function0 delegate;
    public final MainViewModel viewModel;
    public final int mode;
    
    public final void runAndReset() {
        switch (mode) {

            case 0:
                // The selection is cleared only after the delegate returns; if the delegate
                // throws, selectOption is not called.
                this.delegate.invoke();
                this.viewModel.selectOption(null);
                return;
            default:

                this.delegate.invoke();
                this.viewModel.selectOption(null);
                return;
        }
    }
    
    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                this.runAndReset();
                return Unit.INSTANCE;
            default:
                this.runAndReset();
                return Unit.INSTANCE;
        }
    }
    
    public DismissAfterAction(Function0 delegate, MainViewModel viewModel, int mode) {
        super(0);
        this.mode = mode;
        this.delegate = delegate;
        this.viewModel = viewModel;
    }


}
