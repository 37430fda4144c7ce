/*
 * Gives every item of the list the margin on its left, right and bottom, and only the first item a
 * top margin as well, so two stacked cards share one margin between them instead of two.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the profile cards of a list (ProfilesFragment): the margin on both sides of every card
 * and below it, and above the first one, so that cards are one margin apart and from the edges.
 */
public final class CardMarginDecoration extends RecyclerView.ItemDecoration {
    public final int margin;

    public CardMarginDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = margin;
        outRect.right = margin;
        outRect.bottom = margin;
        // Any view without an adapter position, such as one being removed, gets
        // RecyclerView.NO_POSITION (-1) here, so it gets no top margin.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? margin : 0;
    }
}
