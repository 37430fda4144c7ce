/*
 * Review client built around a context holder. It keeps a Handler on the main looper for results.
 * Each requestReviewFlow call goes to ReviewServiceStandIn with the holder's context, and the Task
 * it returns is passed back as is.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * The review client an activity gets from the review-client provider (ViewModelFactory2,
 * providerId 0, subIndex 1): the review service's client and a main-thread handler on which the
 * review dialog reports back.
 */
public final class ProviderWrapper implements ReviewClient {
    public final ContextWrapper2 service;
    /**
     * Bound to the main looper, whatever thread builds the wrapper.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ProviderWrapper(ContextWrapper2 service) {
        this.service = service;
    }

    @Override
    public final Handler getHandler() {
        return this.handler;
    }

    /** The Play Store's review service answers; here its stand-in does (ReviewServiceStandIn). */
    @Override
    public final Task<ReviewInfo> requestReviewFlow() {
        return ReviewServiceStandIn.requestReviewFlow(this.service.context);
    }
}
