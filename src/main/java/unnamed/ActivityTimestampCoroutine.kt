/*
 * Calls requestReview on the activity with the current instant and a fixed 1000L argument.
 */
package unnamed

import dev.meldabex.dyntheme.ui.main.MainActivity
import java.time.Instant

suspend fun ActivityTimestampCoroutine(activity: MainActivity) {
    activity.requestReview(Instant.now(), 1000L)
}
