/*
 * Plain record of one RecyclerView item change. It holds the old and new view holders and the
 * start and end coordinates, with a toString for logging.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Changes information
 */
public final class ItemChangeInfo {

    /**
     * Fields are public and not final, so code holding this record can clear or reassign them
     * after construction.
     */
    public RecyclerView.ViewHolder oldHolder;

    public RecyclerView.ViewHolder newHolder;

    public int fromX;

    public int fromY;

    public int toX;

    public int toY;

    /**
     * Stores the arguments as given, without null or range checks.
     */
    public ItemChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }

    @Override
    public String toString() {
        return "ChangeInfo{"
                + "oldHolder=" + oldHolder
                + ", newHolder=" + newHolder
                + ", fromX=" + fromX
                + ", fromY=" + fromY
                + ", toX=" + toX
                + ", toY=" + toY
                + '}';
    }

}
