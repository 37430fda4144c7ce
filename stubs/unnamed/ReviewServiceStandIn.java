/*
 * Each call builds a new FakeReviewManager, so nothing carries over between requests.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

/**
 * Stand-in for the Play Store's in-app review service (com.android.vending's InAppReviewService,
 * which the review client ProviderWrapper / ContextWrapper2 would bind): the Play Store is a host
 * that is not here. It answers as the review library's own FakeReviewManager does: a review info
 * whose confirmation intent is a plain broadcast that nothing answers, so no review form is shown.
 */
public final class ReviewServiceStandIn {
    private ReviewServiceStandIn() {
    }

    public static Task<ReviewInfo> requestReviewFlow(Context context) {
        return new FakeReviewManager(context).requestReviewFlow();
    }
}
