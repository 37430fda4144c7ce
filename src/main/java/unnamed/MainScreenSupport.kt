/*
 * Bridges lifecycle, callback and flow APIs into coroutines for the main screen: repeatOnStart
 * restarts work on each start, awaitTask turns a Play services Task into a suspending call, and
 * trackNavigationLayout feeds window layouts to the tracker.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.app.Activity
import androidx.window.layout.WindowInfoTracker
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The main screen's bottom navigation bar (layout/activity_main_nav_bar). */
typealias NavBarView = BottomNavigationView

/**
 * Runs block in the owner's lifecycle scope each time the owner is started, and cancels it each
 * time it stops (repeatOnLifecycle).
 */
fun repeatOnStart(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

/** Suspends until the Play task completes: its result, or its failure thrown. */
suspend fun <T> awaitTask(task: Task<T>): T = suspendCancellableCoroutine { continuation ->
    task.addOnCompleteListener { done ->
        val error = done.exception
        // The error is checked before the result, since reading the result of a failed or
        // cancelled task throws; a cancelled task has no exception and cancels the awaiting
        // coroutine instead.
        when {
            error != null -> continuation.resumeWithException(error)
            done.isCanceled -> continuation.cancel()
            else -> continuation.resume(done.result)
        }
    }
}

/**
 * Follows the window's layout (its folds and hinges, windowLayoutInfo) for as long as it is
 * collected; each new layout is handed to the tracker with the navigation bar.
 */
suspend fun trackNavigationLayout(activity: Activity, tracker: LayoutTracker, windowTracker: WindowInfoTracker, navBar: NavBarView) {
    // collect never returns on its own; it ends only when the calling coroutine is cancelled, e.g.
    // when run inside repeatOnStart and the activity stops.
    windowTracker.windowLayoutInfo(activity).collect { info -> tracker.update(info, navBar) }
}
