package unnamed

import android.os.CancellationSignal
import dev.meldabex.dyntheme.data.theme.ThemeProfile
import dev.meldabex.dyntheme.ui.profiles.edit.ProfileEditFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import androidx.compose.ui.Modifier

internal suspend fun ProfileEditFragment.loadProfile(
    profile: Modifier, resolvedColors: Modifier,
) {
    val store = profileStore
    // A missing arguments bundle gives a null id, which is still bound.
    val id = arguments?.getString("id")
    val dao = store.profileDao
    // One bind argument, matching the single placeholder.
    val query = SqlQuery.acquire("SELECT * from theme_profiles WHERE id = ?", 1)
    query.bindString(1, id)
    val signal = CancellationSignal()
    val database = dao.database as DatabaseHolder
    val callable = DaoQueryCallable(dao, query, 1)
    // Inside an open transaction the query runs directly, otherwise on the
    // transaction's dispatcher or the database's query dispatcher
    val fetchedProfile = if (database.isOpen() && database.inTransaction()) {
        callable.call()
    } else {
        val dispatcher = coroutineContext[TransactionContext.Key]?.dispatcher
            ?: database.queryDispatcher()
        suspendCancellableCoroutine<Any?> { cont ->
            val job = GlobalScope.launch(dispatcher) {
                try {
                    cont.resume(callable.call())
                } catch (e: Throwable) {
                    cont.resumeWithException(e)
                }
            }
            // Cancelling the caller hands the cancellation signal and job to the handler.
            cont.invokeOnCancellation(QueryCancelHandler(signal, job, 1))
        }
    }
    // The cast fails if the query returns null, for example when no row matches id.
    profile.set(fetchedProfile as ThemeProfile)
    // Colors are resolved from the profile that was just stored.
    resolvedColors.set(profileStore.resolveColors(profile.value as ThemeProfile))
}
