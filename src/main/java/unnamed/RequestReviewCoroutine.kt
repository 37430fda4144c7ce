package unnamed

import com.google.android.play.core.review.ReviewInfo
import dev.meldabex.dyntheme.ui.main.MainActivity
import java.util.concurrent.CancellationException

internal suspend fun MainActivity.requestReviewCoroutine(scope: cBg): ReviewInfo? =
    try {
        iLK.dH(reviewManagerProvider.get())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Priority 6 logs at error level.
        IR.K(IR.G(scope), 6, "Failed to request review", e)
        null
    }
