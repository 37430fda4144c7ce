/*
 * Toggles the user's vote on a profile. It first publishes a Loaded state with the vote flag
 * flipped and the count moved by one. It then calls the cache's removeVote if the profile was
 * voted, or addVote if not. Labels 1 and 2 resume after those calls and finish the same way. An
 * Exception thrown while starting either call, or delivered as a failed result on resume, is
 * logged as a vote failure, and the lambda still completes with Unit.
 */
package unnamed

import kotlin.Unit
import dev.meldabex.dyntheme.data.theme.PublicProfile
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class VoteLambda(
    @JvmField val profileState: ProfileSchemePair,
    @JvmField val viewModel: ProfileDetailsViewModel,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var coroutineScope: Any? = null
    @JvmField var label: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val lambda = VoteLambda(profileState, viewModel, Continuation2.of(continuation))
        lambda.coroutineScope = scope as Scope
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val scope: Scope
        var error: Exception? = null
        if (label != 0) {
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scope = coroutineScope as Scope
            try {
                CoroutineUtils.throwOnFailure(result)
                return Unit
            } catch (e: Exception) {
                error = e
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            scope = coroutineScope as Scope
            val state = profileState
            val profile = state.profile
            val viewState = viewModel.state
            val voted = profile.voted
            // Show the new vote right away, before the request is sent
            val updated = ProfileSchemePair.withProfile(
                state,
                PublicProfile.copy(profile, profile.voteCount + (if (voted) -1 else 1), !voted)
            )
            // The published state carries the toggle: voteCount 10 with voted false becomes 11
            // with voted true, and voteCount 10 with voted true becomes 9 with voted false.
            viewState.value = Loaded(updated)
            try {
                // The branch reads the voted flag from before the toggle.
                if (profile.voted) {
                    val cache = viewModel.cache
                    val id = profile.profile.id
                    // The scope is saved before suspending so that a resume can still tag the
                    // failure log.
                    coroutineScope = scope
                    label = 1
                    // The suspend block runs with this lambda as its continuation; if it suspends,
                    // its result arrives later in invokeSuspend.
                    if (suspend { cache.removeVote(id) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                val cache = viewModel.cache
                val id = profile.profile.id
                coroutineScope = scope
                label = 2
                if (suspend { cache.addVote(id) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return Unit
            } catch (e: Exception) {
                error = e
            }
        }
        DbUtil.log(DbUtil.tagFor(scope), 5, "Vote failed", error)
        return Unit
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val lambda = VoteLambda(profileState, viewModel, completion)
        lambda.coroutineScope = value
        return lambda
    }
}
