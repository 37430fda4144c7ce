/*
 * Toggles a vote on a public profile. It first flips the voted flag and adjusts the count in the
 * shared list, emits the changed index and then calls the sync API. A failed call is only logged,
 * so the local change stays.
 */
package unnamed

import dev.meldabex.dyntheme.data.theme.PublicProfile
import kotlin.Unit

class VoteCoroutine(
    val profileHolder: ProfileSchemePair,
    val repository: ScreenStateHolder,
    val index: Int,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        // Optimistically update vote state
        val profile = profileHolder.profile

        (repository.stateFlow
            .value as MutableList<ProfileSchemePair>)
            .set(
                index,
                ProfileSchemePair.withProfile(profileHolder,
                    PublicProfile.copy(profileHolder.profile,
                        profileHolder.profile.voteCount + if (profile.voted) -1 else 1,
                        !profileHolder.profile.voted
                    )
                )
            )
        repository.eventBus.emit(index)

        // Update network state
        try {
            // profile still holds the state from before the toggle. For example, voted with count
            // 5 shows 4 locally and calls removeVote.
            if (profile.voted) {
                repository.syncApi.removeVote(profile.profile.id)
            } else {
                repository.syncApi.addVote(profile.profile.id)
            }
        } catch (e: Exception) {
            DbUtil.log(DbUtil.tagOf(scope),
                5,
                "Vote failed",
                e,
            )
        }

    }
}
