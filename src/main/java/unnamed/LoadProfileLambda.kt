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
import androidx.compose.runtime.MutableState
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the profile named by the "id" argument into [profile] and its colours into
 * [resolvedColors], as a coroutine body: invoke(scope, continuation) runs [run].
 */
class LoadProfileLambda(
    private val fragment: ProfileEditFragment,
    private val profile: MutableState<Any?>,
    private val resolvedColors: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

suspend fun run() = with(fragment) {
    val store = profileStore
    // A missing arguments bundle gives a null id, which is still bound.
    val id = arguments?.getString("id")
    val dao = store.profileDao
    // One bind argument, matching the single placeholder.
    val query = RoomSQLiteQuery.acquire("SELECT * from theme_profiles WHERE id = ?", 1)
    if (id == null) query.bindNull(1) else query.bindString(1, id)
    val signal = CancellationSignal()
    val database = dao.database
    val callable = Callable { dbQuery(database, query, false, signal).use { if (it.moveToFirst()) ThemeHolder.readProfile(it) else null }.also { query.release() } }
    // Inside an open transaction the query runs directly, otherwise on the
    // transaction's dispatcher or the database's query dispatcher (CoroutinesRoom.execute)
    val fetchedProfile = CoroutinesRoom.execute(database, false, signal, callable)
    // The cast fails if the query returns null, for example when no row matches id.
    profile.value = fetchedProfile as ThemeProfile
    // Colors are resolved from the profile that was just stored.
    resolvedColors.value = profileStore.resolveColors(profile.value as ThemeProfile)
}
}
