/*
 * Hides the background through the fragment's view model, then increments the differ's generation
 * counter. After that it submits a CollectPagesTask for the new page data through the core's
 * exclusive runner.
 */
package unnamed

import dev.meldabex.dyntheme.ui.profiles.ProfilesFragment

class ProfilesLoadCoroutine(
    private val fragment: ProfilesFragment,
    private val repository: ProfilesPagerAdapter,
) {
    suspend fun execute(profile: PageData) {
        fragment.viewModel.isShowBackground.setValue(false)
        val differ = repository.differ
        differ.generation.incrementAndGet()
        val core = differ.core
        core.runner.runExclusive(0, CollectPagesTask(core, profile, null))
    }
}
