/*
 * Measure policy that sizes a Compose node by measuring a wrapped Android view. Intrinsic queries
 * measure the view with one axis unspecified and the other limited by the given size, and min and
 * max intrinsics return the same value. measure copies any non-zero minimum constraints onto the
 * view's first child and measures the view with specs built from the constraints and its layout
 * params. It then reports the measured size with a PlacementBlock for placement.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.layout.MeasureResult;

import java.util.List;

public final class WrappedViewMeasurePolicy implements NodeMeasurePolicy {
    public final ChildView view;
    public final Entry policy;

    public WrappedViewMeasurePolicy(ChildView interopViewHolder, Entry entry) {
        this.view = interopViewHolder;
        this.policy = entry;
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope scope, List list, int i) {
        return measureHeightForWidth(i);
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope scope, List list, int i) {
        return measureWidthForHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope scope, List list, int i) {
        return measureHeightForWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope scope, List list, int i) {
        return measureWidthForHeight(i);
    }

    public final int measureWidthForHeight(int i) {
        // makeMeasureSpec(0, 0) is an UNSPECIFIED spec, so the width is left free. The height spec
        // comes from obtainMeasureSpec over the range 0 to the given height, together with the
        // layout params height.
        this.view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), ChildView.obtainMeasureSpec(this.view, 0, i, this.view.getLayoutParams().height));
        return this.view.getMeasuredWidth();
    }

    public final int measureHeightForWidth(int i) {
        // The mirror of measureWidthForHeight: the width is limited to 0 to the given size and the
        // height is left unspecified.
        this.view.measure(ChildView.obtainMeasureSpec(this.view, 0, i, this.view.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.view.getMeasuredHeight();
    }

    @Override
    public final MeasureResult measure(LayoutScope scope, List list, long j) {
        // Zero minimums are skipped, so a minimum set on the child earlier stays in place when
        // later constraints drop to zero.
        if (Constraints2.minWidth(j) != 0) {
            this.view.getChildAt(0).setMinimumWidth(Constraints2.minWidth(j));
        }
        if (Constraints2.minHeight(j) != 0) {
            this.view.getChildAt(0).setMinimumHeight(Constraints2.minHeight(j));
        }
        this.view.measure(ChildView.obtainMeasureSpec(this.view, Constraints2.minWidth(j), Constraints2.maxWidth(j), this.view.getLayoutParams().width), ChildView.obtainMeasureSpec(this.view, Constraints2.minHeight(j), Constraints2.maxHeight(j), this.view.getLayoutParams().height));
        // The layout takes exactly the view's measured size. The list of measurables is not used.
        return LayoutScope.createLayout$default(scope, this.view.getMeasuredWidth(), this.view.getMeasuredHeight(), null, new PlacementBlock(this.view, this.policy, 0), 4, null);
    }
}
