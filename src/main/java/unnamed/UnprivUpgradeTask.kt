/*
 * Attempts the unprivileged upgrade, logging ordinary exceptions under the scope's tag and
 * swallowing them.
 */
package unnamed

import java.util.concurrent.CancellationException

class UnprivUpgradeTask(private val upgrader: ThemeServiceBase) {
    suspend fun invokeSuspend(scope: Scope) {
        try {
            upgrader.upgradeToUnpriv()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DbUtil.log(DbUtil.getTag(scope), 6, "Unpriv upgrade failed", e)
        }
    }
}
