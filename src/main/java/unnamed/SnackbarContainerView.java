/*
 * A FrameLayout that knows its host and finishes a deferred show. After each layout pass it checks
 * the host's pendingShow flag, clears it and calls showView. A show requested before the bar had a
 * size therefore runs once, after its first layout.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The bar view of a SnackbarManagerHost (Material's SnackbarBaseLayout): it holds the content, and
 * a show that waited for layout runs once it is laid out.
 */
public final class SnackbarContainerView extends FrameLayout {
    public final SnackbarManagerHost host;
    /** 0 slides the bar in and out, 1 fades it. */
    public int animationMode;
    /** True only while SnackbarCallback adds this view to its parent. */
    public boolean addingToParent;

    public SnackbarContainerView(Context context, SnackbarManagerHost host) {
        super(context);
        this.host = host;
    }

    public int getAnimationMode() {
        return animationMode;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass lays out the content first, so showView sees the final sizes.
        super.onLayout(changed, left, top, right, bottom);
        if (host.pendingShow) {
            // The flag is cleared before showView, so a layout triggered from inside showView
            // cannot show the bar a second time.
            host.pendingShow = false;
            host.showView();
        }
    }
}
