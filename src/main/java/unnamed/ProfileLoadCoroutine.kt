package unnamed

class ProfileLoadCoroutine(
    val profileRepo: ThemedActivity,
) : SuspendAction<Scope> {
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
