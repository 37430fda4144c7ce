/*
 * A no-argument callback bound to a PrivBackendViewModel. Invoking it hands off to the view
 * model's cancelRequest and returns Unit, so it can be passed wherever a Kotlin Function0 click
 * handler is expected.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button of the backend screen, on its view model. Kind 2, the fallback prompt's cancel button,
 * drops the pending backend request and the prompt (cancelRequest).
 */
public final class BackendAction extends TaggedValue implements Function0 {
    public final PrivBackendViewModel viewModel;
    public final int kind;

    public BackendAction(PrivBackendViewModel viewModel, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.cancelRequest();
        return Unit.INSTANCE;
    }
}
