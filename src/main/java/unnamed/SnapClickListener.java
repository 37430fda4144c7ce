/*
 * Click handler that snaps the host's snapper to a point built from this listener's index and the
 * current offset, clamped into the snapper's range, then calls settle(1).
 */
package unnamed;

import android.view.View;
import android.graphics.Point;

public final class SnapClickListener implements View.OnClickListener {
    public final SnapHost host;
    public final int index;

    public SnapClickListener(SnapHost snapHost, int i) {
        this.host = snapHost;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Point point = Point.of(this.index, this.host.snapper.state.offset);
        Range range = this.host.snapper.range;
        // A point below range.min is replaced by min and one above range.max by max; points inside
        // the range stay as they are.
        if (point.compareTo(range.min) < 0) {
            point = range.min;
        } else if (point.compareTo(range.max) > 0) {
            point = range.max;
        }
        this.host.snapper.snapTo(point);
        this.host.snapper.settle(1);
    }
}
