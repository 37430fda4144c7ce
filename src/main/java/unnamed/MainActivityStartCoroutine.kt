/*
 * Calls the activity's maybeRequestReview from a coroutine.
 */
package unnamed

import dev.meldabex.dyntheme.ui.main.MainActivity

class MainActivityStartCoroutine(private val activity: MainActivity) {
    suspend fun execute() {
        activity.maybeRequestReview()
    }
}
