/*
 * Collects the activity's settings updates and hands each one to an action dispatcher; it suspends
 * until the stream ends.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class ProfileLoadCoroutine(
    val profileRepo: ThemedActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (
            profileRepo.settings
                .updates).collect(
            ActionDispatcher2(profileRepo, 0),
        )
    }
}
