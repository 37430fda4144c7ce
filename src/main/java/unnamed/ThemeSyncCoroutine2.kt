/*
 * Turns source into a flow and collects it with a ProfileRefresher bound to store and scope.
 */
package unnamed

class ThemeSyncCoroutine2(
    private val source: CommonApi,
    private val store: ThemeRepository,
) {
    suspend fun run(scope: Scope) {
        CoroutineUtils.asFlow(source).runSuspend(ProfileRefresher(store, scope))
    }
}
