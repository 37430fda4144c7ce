/*
 * A no-argument callback that finishes an onboarding step. With a null target it marks the shared
 * view model as not onboarded and does not navigate. With a target it marks onboarding done only
 * when notify is set, and then it always pushes destination into the navigator state flow.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardingCompletionAction extends TaggedValue implements Function0
{
    public final ColorSource2 target;
    public final OnboardingSharedViewModel viewModel;
    public final boolean notify;
    public final MutableStateFlow navigator;
    public final WallpaperState destination;

    @Override
    public final Object invoke() {
        if (this.target == null) {
            this.viewModel.isOnboarded.setValue(false);
        } else {
            if (this.notify){
                this.viewModel.isOnboarded.setValue(true);
            }
            this.navigator.setValue(this.destination);
        }
        return Unit.INSTANCE;
    }

    public OnboardingCompletionAction(final ColorSource2 target, final OnboardingSharedViewModel viewModel, final boolean notify, final MutableStateFlow navigator, final WallpaperState destination) {
        super(0);
        this.target = target;
        this.viewModel = viewModel;
        this.notify = notify;
        this.navigator = navigator;
        this.destination = destination;
    }
}
