/*
 * Receives a Boolean from a flow and waits with delay(250). It then initialises the shared
 * onboarding view model, and only for true runs a theme-source task on the secondary dispatcher.
 */
package unnamed

import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel

class OnboardingStateCollector(
    private val viewModel: OnboardingSharedViewModel
) : SuspendAction {

    override suspend fun run(value: Any?) {
        // The cast throws if the emitted value is not a Boolean.
        onOnboardingResult(value as Boolean)
    }

    suspend fun onOnboardingResult(result: Boolean) {
        CoroutineUtils.delay(250)

        viewModel.init()

        if (!result) return

        CoroutineBuilders.withContext(StoreKeys.secondaryDispatcher, ThemeSourceTask(viewModel.themeSource, null))
    }
}
