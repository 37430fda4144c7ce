/*
 * The same object keeps seen and last across calls, so each collector needs its own instance. Both
 * kinds return Unit at once and never suspend.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;
import dev.meldabex.dyntheme.ui.settings.backend.PrivBackendFragment;
import kotlin.jvm.functions.Function2;

/**
 * The backend settings screen's collectors (FragmentBackendCollector). Kind 0 takes the selected
 * backend (PrivBackendViewModel.selectedBackend): the first value is the saved choice the screen
 * opened with; a later one is a newly granted choice (already saved by the view model), for which
 * the backend event is requested (request state 2: access is checked, then the event is sent).
 * Kind 1 takes that event (PrivBackendViewModel.backendEvents) and finishes the setup.
 */
public final class FragmentCallback implements Function2 {
    public final PrivBackendFragment fragment;
    public final int kind;
    public boolean seen;
    public Object last;

    public FragmentCallback(PrivBackendFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        if (this.kind == 1) {
            PrivBackendFragment.finishServiceSetup(this.fragment);
        } else {
            // The comparison is by reference. For values A, A, B there is no request for either A:
            // the first is the opening value and the second is the same object. B makes one
            // request.
            boolean changed = this.seen && value != this.last;
            this.seen = true;
            this.last = value;
            if (changed) {
                PrivBackendViewModel viewModel = PrivBackendFragment.getPrivBackendViewModel(this.fragment);
                // Set before applyPendingRequest so that the pending request is handled in state
                // 2.
                viewModel.requestState = 2;
                viewModel.applyPendingRequest();
            }
        }
        return Unit.INSTANCE;
    }
}
