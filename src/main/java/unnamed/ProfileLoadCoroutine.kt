package unnamed

import kotlin.Unit

class ProfileLoadCoroutine(
    val profileRepo: ThemedActivity,
) : suspend (Scope) -> Unit {
    /**
     * Collects the settings updates for the whole lifetime of the given scope.
     */
    override suspend fun invoke(scope: Scope) {
        collectFlow(
            profileRepo.settings
                .updates,
            ActivityCollector(profileRepo, 0),
        )
    }
}
