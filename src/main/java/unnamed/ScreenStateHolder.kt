/*
 * Keeps a paged list of public profiles for a view model. reload launches a job in viewModelScope
 * that cancels the previous reload, waits for any page load holding mutatorMutex, resets the flags
 * and calls refresh, which hands its scope to FetchSuspendLambda. Pages come from fetchPage and
 * end in addItems, which pairs each profile with its resolved colours and publishes a new list to
 * stateFlow. The plain fields dirty, isRunning and isFetching are shared between these steps.
 * dirty must be set before a page arrives for that page to replace the list rather than extend it.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.meldabex.dyntheme.data.theme.PublicProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import retrofit2.Response

/**
 * Shared base of the public profile index and the profile search: the profiles loaded from
 * [syncApi] page by page into [stateFlow], each paired with the theme it would give.
 *
 * The index (searchMode false) lists all profiles in the order of [sortState]; the search
 * (searchMode true) lists the profiles matching [input]: a text query, or a colour written
 * "#rrggbb", which asks for profiles by colour in one page. An empty query in search mode lists
 * nothing. [refresh] loads the next page (FetchSuspendLambda); [reload] starts over from the first.
 */
open class ScreenStateHolder(
    @JvmField val context: Context,
    @JvmField val settings: DynamicThemeSettings,
    @JvmField val syncApi: SyncApi,
    @JvmField val wallpaperResolver: WallpaperColorResolver,
    @JvmField val profileManager: ThemeProfileManager,
    @JvmField val searchMode: Boolean,
) : ViewModel() {

    /** The loaded profiles in list order. A page replaces the list; a vote edits one entry in it. */
    @JvmField val stateFlow = MutableStateFlow<List<ProfileSchemePair>>(ArrayList())

    /** Index of an entry of [stateFlow] changed in place (a vote), for the list to redraw that row. */
    @JvmField val eventBus = MutableSharedFlow<Int>(extraBufferCapacity = 16)

    /** The search query (text, or a colour "#rrggbb"); null or empty lists nothing in search mode. */
    @JvmField val input = MutableStateFlow<String?>(null)

    /** True while a page request is made. */
    @JvmField val pageLoading = MutableStateFlow(false)

    /** True after the last page request failed. */
    @JvmField val failed = MutableStateFlow(false)

    /** The loaded list is stale (query or order changed): the next page replaces it, from the start. */
    @JvmField var dirty = false

    /** No page is left: set after an empty page or a colour search (a single page). */
    @JvmField var isRunning = false

    /** Set by [refresh] while it runs, cleared when its page is handled. */
    @JvmField var isFetching = false

    /** Held by the page load, so only one runs at a time. */
    @JvmField val mutatorMutex = Mutex()

    /**
     * As an inner class it reaches this holder, so a change of its sortOrder reloads this holder
     * only.
     */
    @JvmField val sortState = SortState()

    /**
     * Read-only views that are the same flow objects as input and stateFlow, so every write to
     * those shows here.
     */
    @JvmField val queryFlow: StateFlow<String?> = input
    @JvmField val resultsFlow: StateFlow<List<ProfileSchemePair>> = stateFlow

    /**
     * The latest reload job, kept so the next reload can cancel it and wait for it.
     */
    private var reloadJob: Job? = null

    /** The order of the index; setting another one reloads it. */
    inner class SortState {
        var sortOrder: SortOrder = SortOrder.Popular
            set(value) {
                // Setting the current order again does nothing, so it causes no needless reload.
                if (field != value) {
                    field = value
                    reload(this@ScreenStateHolder)
                }
            }
    }

    init {
        // The index shows its first page at once; the search waits for a query.
        if (!searchMode) {
            reload(this)
        }
    }

    /** Loads the next page, unless all are loaded or a load already runs. */
    suspend fun refresh() {
        coroutineScope {
            // Set before FetchSuspendLambda gets this scope. coroutineScope waits for all work
            // launched in it, so refresh returns only once that work is done.
            isFetching = true
            FetchSuspendLambda(this@ScreenStateHolder, this)
        }
    }

    /**
     * Requests one page: profiles by colour when [colorMode] (the query as a colour), else the
     * profiles matching [query] (all in the index) in the sort order, after [cursor] (the id of
     * the last loaded profile, null for the first page).
     */
    suspend fun fetchPage(colorMode: Boolean, query: String?, cursor: String?): Response<List<PublicProfile>> {
        // The answer of isThemeAvailable goes to either request as its last argument.
        val limited = settings.isThemeAvailable()
        return if (colorMode) {
            // No cursor is sent: colour results always come as one request from the start.
            syncApi.searchProfilesByColor(query, null, 1, limited)
        } else {
            // In the index the query is dropped, so leftover search text never filters it. The
            // sort order goes in its API form.
            syncApi.searchProfiles(if (searchMode) query else null, sortState.sortOrder.apiValue, cursor, 1, limited)
        }
    }

    /** Adds a page of profiles with their themes, after the loaded ones (in place of them when dirty). */
    fun addItems(page: List<*>) {
        // Resolved once per page, so every profile of a page gets its theme against the same
        // colours.
        val colors = WallpaperColorResolver.buildColorPair(wallpaperResolver)
        // A fresh list is built so the StateFlow sees a new value. StateFlow drops values equal to
        // the current one, so a clean empty page emits nothing. A dirty empty page publishes an
        // empty list and clears the old results.
        val items = if (dirty) ArrayList() else ArrayList(stateFlow.value)
        for (profile in page) {
            // Each element must be a PublicProfile; anything else throws ClassCastException.
            profile as PublicProfile
            items.add(ProfileSchemePair(profile, profileManager.resolveColors(profile.profile, colors)))
        }
        // Cleared before publishing, so the next page appends to this one.
        dirty = false
        stateFlow.value = items
    }

    companion object {
        /**
         * Starts over: a load still running is cancelled, then the first page is loaded and
         * replaces the list.
         */
        @JvmStatic
        fun reload(holder: ScreenStateHolder) {
            // Read before the new job replaces it, so the new job can cancel the earlier one.
            val previous = holder.reloadJob
            // Set at the call itself, so the list counts as stale before the launched job runs.
            holder.dirty = true
            holder.reloadJob = holder.viewModelScope.launch {
                // Stops the earlier reload and waits for it to end, so its refresh is gone before
                // this one starts.
                previous?.cancelAndJoin()
                // waits for a page load that is still running (one the list started)
                holder.mutatorMutex.lock()
                holder.mutatorMutex.unlock()
                // Clears the end-of-list flag so loading can go on from the first page.
                holder.isRunning = false
                // Set again because a page handled while waiting may have cleared it, and the
                // first new page must replace the list.
                holder.dirty = true
                // refresh suspends until its page work ends, so this job stays active until then
                // and a later reload can cancel it.
                holder.refresh()
            }
        }
    }
}

/** The colour a query "#rrggbb" (or "#aarrggbb") names, null for any other query. */
internal fun parseOrNull(query: String?): Int? {
    // Only queries starting with '#' are tried, so a plain word is always a text query.
    if (query == null || !query.startsWith("#")) {
        return null
    }
    return try {
        // A '#' query of the wrong length or with non-hex digits makes parseColor throw, and that
        // becomes null: '#12' gives null.
        Color.parseColor(query)
    } catch (e: IllegalArgumentException) {
        null
    }
}
