/*
 * Layout params that tie a RecyclerView child to its ViewHolder and carry its decoration insets.
 * The position and removal queries read straight from viewHolder, so it must be set before they
 * are called. Every constructor leaves viewHolder null, with fresh insets and flags.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderLayoutParams extends ViewGroup.MarginLayoutParams {
    public RecyclerView.ViewHolder viewHolder;
    /**
     * Per-child decoration insets, allocated once and updated in place.
     */
    public final Rect decorInsets = new Rect();
    /**
     * Starts true, so the insets are treated as needing computation before first use.
     */
    public boolean insetsDirty = true;
    public boolean pendingInvalidate = false;

    public ViewHolderLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewHolderLayoutParams(int width, int height) {
        super(width, height);
    }

    public ViewHolderLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public ViewHolderLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * The cast selects the plain LayoutParams constructor, so only width and height are taken from
     * the source; its margins are not copied.
     */
    public ViewHolderLayoutParams(ViewHolderLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
    }

    public final int getViewLayoutPosition() {
        return this.viewHolder.getPosition();
    }

    public final boolean isViewRemoved() {
        return this.viewHolder.isRemoved();
    }

    public final boolean isItemRemoved() {
        return this.viewHolder.isRemovedFromAdapter();
    }
}
