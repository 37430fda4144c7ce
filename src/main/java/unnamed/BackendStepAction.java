/*
 * Runs one of three behaviours, chosen by kind, from a single SuspendAction. Each run fetches the
 * fragment's PrivBackendViewModel and then navigates onward, issues the request with state 2, or
 * cancels the request. Every run returns Unit.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.onboarding.backend.OnboardingBackendFragment;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;

/**
 * The backend step's collectors (OnboardingBackendCollector). Kind 0 takes the backend events of
 * PrivBackendViewModel (a granted request for the chosen backend) and goes on to the next step:
 * ADB to its developer options step, every other backend to the colour step. Kind 1 takes the
 * host's state: when the step can no longer go on, a request still pending is dropped. Kind 2
 * takes the presses of the host's Next (OnboardingViewModel.nextEvents) and requests the chosen
 * backend, which sends the backend event once access is granted.
 */
public final class BackendStepAction implements SuspendAction {
    public final OnboardingBackendFragment fragment;
    public final int kind;

    public BackendStepAction(OnboardingBackendFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object run(Object value, Continuation2 continuation) {
        PrivBackendViewModel viewModel = this.fragment.getPrivViewModel();
        if (this.kind == 0) {
            // selectedBackend is read when the event arrives: ADB goes to the developer options
            // step, and anything else, including null, goes to the colour step.
            int destination = viewModel.selectedBackend.getValue() == ModeEnum.ADB ? R.id.onboarding_adb_dev_options : R.id.onboarding_color;
            NavHostFragment.findNavController(this.fragment).navigate(destination, null, null);
        } else if (this.kind == 2) {
            // Next: a granted request for the chosen backend sends the backend event (request state 2)
            viewModel.requestState = 2;
            // State 2 reads requestCases[1] = 2, the case that emits a backend event, so the view
            // model emits instead of applying the pending backend.
            viewModel.applyPendingRequest();
        } else if (!((Boolean) value)) {
            viewModel.cancelRequest();
        }
        return Unit.INSTANCE;
    }
}
