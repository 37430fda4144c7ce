/*
 * Requests Play review info for the activity; any failure other than cancellation becomes a logged
 * failure and a null result.
 */
package unnamed

import com.google.android.play.core.review.ReviewInfo
import dev.meldabex.dyntheme.ui.main.MainActivity
import java.util.concurrent.CancellationException

internal suspend fun fetchReviewInfo(activity: MainActivity): ReviewInfo? =
    try {
        awaitTask(activity.reviewManagerProvider.get().requestReviewFlow())
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates to the caller.
        throw e
    } catch (e: Exception) {
        DbUtil.log(DbUtil.getTag(activity), 6, "Failed to request review", e)
        null
    }
