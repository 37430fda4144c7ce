/*
 * Suspend action bound to a MainViewModel that applies one of two state updates, chosen by mode,
 * and returns Unit.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.main.MainViewModel;

public final class ViewModelAction implements SuspendAction {
    public final MainViewModel viewModel;
    public final int mode;

    @Override
    public final Object run(Object value, Continuation2 continuation) {
        switch (mode) {
            case 0: {
                kotlin.Unit it = (kotlin.Unit) value;
                // Mode 0 ignores the value, sets accentColor to false and clears isEnabled.
                viewModel.accentColor.setValue(Boolean.FALSE);
                viewModel.isEnabled = false;
                return Unit.INSTANCE;
            }
            default: {
                Object s = value;
                MainViewModel m = viewModel;
                // Any other mode flags the app repository for a refresh. It then enables the model
                // if isDark is set, or otherwise sets accentColor to true.
                m.appRepository.refreshPending = true;
                if (m.isDark) {
                    m.isEnabled = true;
                } else {
                    m.accentColor.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ViewModelAction(MainViewModel mainViewModel, int mode) {
        this.mode = mode;
        this.viewModel = mainViewModel;
    }
}
