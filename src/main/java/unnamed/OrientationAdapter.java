/*
 * Maps layout questions about items onto one axis of a LayoutManagerBase: orientation 0 uses
 * horizontal values such as left, right, width and horizontal padding, and any other value uses
 * the vertical ones. Each method switches on orientation and reads the item view, its
 * ItemLayoutParams margins and decoration insets, or the layout manager's size and padding.
 * getStartRect and getEndRect share the inherited tmpRect, which is overwritten on each call.
 * Children are moved only by setContainerOffset; the other methods only read values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Objects;

public final class OrientationAdapter extends OrientationHelperBase {
    // 0 measures along the horizontal axis, anything else along the vertical one
    public final int orientation;

    public OrientationAdapter(LayoutManagerBase layoutManager, int o) {
        super(layoutManager);
        this.orientation = o;
    }

    @Override
    public final int getEndWithMargin(View view) {
        int lp;
        int decor;
        int after;
        switch (this.orientation) {
            case 0: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                LayoutManagerBase helper = this.layoutManager;
                // Fails immediately with NullPointerException if the adapter has no layout
                // manager. This check, and the same one in the other branches, happens before any
                // decoration lookup.
                Objects.requireNonNull(helper);
                lp = view.getRight();
                decor = ((LayoutManagerBase) helper).getRightDecorationWidth(view);
                after = params.rightMargin;
                break;
            }
            default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                LayoutManagerBase helper = this.layoutManager;
                Objects.requireNonNull(helper);
                lp = view.getBottom();
                decor = ((LayoutManagerBase) helper).getBottomDecorationHeight(view);
                after = params.bottomMargin;
            }
        }
        return lp + decor + after;
    }

    @Override
    public final int getEndPadding() {
        switch (this.orientation) {
            case 0: {
                return ((LayoutManagerBase) this.layoutManager).widthMode;
            }
            default: {
                return ((LayoutManagerBase) this.layoutManager).heightMode;
            }
        }
    }

    @Override
    public final int getInnerSpan() {
        switch (this.orientation) {
            case 0: {
                LayoutManagerBase layout = this.layoutManager;
                return layout.width - layout.getPaddingLeft() - this.layoutManager.getPaddingRight();
            }
            default: {
                LayoutManagerBase layout = this.layoutManager;
                return layout.height - layout.getPaddingTop() - this.layoutManager.getPaddingBottom();
            }
        }
    }

    @Override
    public final int getOuterStart() {
        switch (this.orientation) {
            case 0: {
                LayoutManagerBase layout = this.layoutManager;
                return layout.width - layout.getPaddingRight();
            }
            default: {
                LayoutManagerBase layout = this.layoutManager;
                return layout.height - layout.getPaddingBottom();
            }
        }
    }

    @Override
    public final int getStartWithMargin(View view) {
        switch (this.orientation) {
            case 0: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                LayoutManagerBase helper = this.layoutManager;
                Objects.requireNonNull(helper);
                return view.getLeft() - ((LayoutManagerBase) helper).getLeftDecorationWidth(view) - params.leftMargin;
            }
            default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                LayoutManagerBase helper = this.layoutManager;
                Objects.requireNonNull(helper);
                return view.getTop() - ((LayoutManagerBase) helper).getTopDecorationHeight(view) - params.topMargin;
            }
        }
    }

    @Override
    public final int getStartRect(View view) {
        switch (this.orientation) {
            case 0: {
                // getDecoratedBounds writes into the shared tmpRect, so the edge is read right
                // away, before any other call can overwrite it.
                Rect rect = this.tmpRect;
                this.layoutManager.getDecoratedBounds(view, rect);
                return this.tmpRect.left;
            }
            default: {
                Rect rect = this.tmpRect;
                this.layoutManager.getDecoratedBounds(view, rect);
                return this.tmpRect.top;
            }
        }
    }

    @Override
    public final int getEndRect(View view) {
        switch (this.orientation) {
            case 0: {
                Rect rect = this.tmpRect;
                this.layoutManager.getDecoratedBounds(view, rect);
                return this.tmpRect.right;
            }
            default: {
                Rect rect = this.tmpRect;
                this.layoutManager.getDecoratedBounds(view, rect);
                return this.tmpRect.bottom;
            }
        }
    }

    /**
     * Measures across the axis: orientation 0 sums the measured height, the top and bottom
     * decoration insets and the top and bottom margins, and the other orientation uses width-based
     * values. For example, a height of 40 with insets of 2 and 2 and margins of 4 and 4 gives 52.
     */
    public final int getVerticalSize(View view) {
        int lp;
        int rect;
        int inset;
        int before;
        int after;
        switch (this.orientation) {
            case 0: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                LayoutManagerBase helper = this.layoutManager;
                Objects.requireNonNull(helper);
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                Rect rect2 = params2.decorInsets;
                lp = view.getMeasuredHeight();
                rect = rect2.top;
                inset = rect2.bottom;
                before = params.topMargin;
                after = params.bottomMargin;
                break;
            }
            default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                LayoutManagerBase helper = this.layoutManager;
                Objects.requireNonNull(helper);
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                Rect rect2 = params2.decorInsets;
                lp = view.getMeasuredWidth();
                rect = rect2.left;
                inset = rect2.right;
                before = params.leftMargin;
                after = params.rightMargin;
            }
        }
        return lp + rect + inset + before + after;
    }

    @Override
    public final int getHorizontalSize(View view) {
        int lp;
        int rect;
        int inset;
        int before;
        int after;
        switch (this.orientation) {
            case 0: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                LayoutManagerBase helper = this.layoutManager;
                Objects.requireNonNull(helper);
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                Rect rect2 = params2.decorInsets;
                lp = view.getMeasuredWidth();
                rect = rect2.left;
                inset = rect2.right;
                before = params.leftMargin;
                after = params.rightMargin;
                break;
            }
            default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                LayoutManagerBase helper = this.layoutManager;
                Objects.requireNonNull(helper);
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                Rect rect2 = params2.decorInsets;
                lp = view.getMeasuredHeight();
                rect = rect2.top;
                inset = rect2.bottom;
                before = params.topMargin;
                after = params.bottomMargin;
            }
        }
        return lp + rect + inset + before + after;
    }

    @Override
    public final int getContainerEnd() {
        switch (this.orientation) {
            case 0: {
                return this.layoutManager.width;
            }
            default: {
                return this.layoutManager.height;
            }
        }
    }

    /**
     * Returns only the end-side padding, right or bottom, rather than a size.
     */
    public final int getContainerSize() {
        switch (this.orientation) {
            case 0: {
                return this.layoutManager.getPaddingRight();
            }
            default: {
                return this.layoutManager.getPaddingBottom();
            }
        }
    }

    @Override
    public final void setContainerOffset(int newOffset) {
        switch (this.orientation) {
            case 0: {
                this.layoutManager.offsetChildrenHorizontal(newOffset);
                break;
            }
            default: {
                this.layoutManager.offsetChildrenVertical(newOffset);
            }
        }
    }

    @Override
    public final int getContainerStart() {
        switch (this.orientation) {
            case 0: {
                return this.layoutManager.getPaddingLeft();
            }
            default: {
                return this.layoutManager.getPaddingTop();
            }
        }
    }
}
