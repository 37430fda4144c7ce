/*
 * Implementers supply two things: the handler that result delivery runs on, and the request, whose
 * Task completes with the ReviewInfo to launch.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * What MainActivity needs of the injected review client: the handler its review result receiver
 * runs on.
 */
public interface ReviewClient {
    Handler getHandler();

    /** Asks the review service for a review info (ReviewManager.requestReviewFlow). */
    Task<ReviewInfo> requestReviewFlow();
}
