/*
 * Carries a single Context that is fixed at construction. The class adds no behaviour beyond
 * holding it.
 */
package unnamed;

import android.content.Context;

/**
 * The in-app review service's client side over the application context: the request sink that
 * the review callbacks (InstallCallbackHolder) report to.
 */
public final class ContextWrapper2 {
    public final Context context;

    public ContextWrapper2(Context context) {
        this.context = context;
    }
}
