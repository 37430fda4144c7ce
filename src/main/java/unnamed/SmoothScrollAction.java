/*
 * Holds one pending scroll request for a RecyclerView: update records a distance, duration and
 * interpolator and marks them pending, and applyTo carries them out later. A pending jump position
 * takes priority and also clears the pending scroll.
 */
package unnamed;

import android.util.Log;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
  public int pendingPosition = -1;
  public boolean pending = false;
  public int updateCount = 0;

  public int dx = 0;
  public int dy = 0;
  /**
   * Integer.MIN_VALUE stands for no duration yet; applyTo rejects any duration below 1 while a
   * scroll is pending.
   */
  public int duration = Integer.MIN_VALUE;
  public Interpolator interpolator = null;

  public final void applyTo(RecyclerView recyclerView) {
    int position = this.pendingPosition;
    if (position >= 0) {
      this.pendingPosition = -1;
      recyclerView.jumpToPositionForSmoothScroller(position);
      this.pending = false;
    } else if (this.pending) {
      if (this.interpolator != null && this.duration < 1) {
        throw new IllegalStateException("If you provide an interpolator, you must set a positive duration");
      }

      if (this.duration < 1) {
        throw new IllegalStateException("Scroll duration must be a positive number");
      }

      recyclerView.mViewFlinger.smoothScrollBy(this.dx, this.dy, this.duration, this.interpolator);
      ++this.updateCount;
      // updateCount counts scrolls started since the last applyTo call that found nothing pending,
      // so logging begins with the eleventh scroll in a row.
      if (this.updateCount > 10) {
        Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
      }

      this.pending = false;
    } else {
      this.updateCount = 0;
    }
  }

  public final void update(int dx, int dy, int newDuration, Interpolator newInterpolator) {
    this.dx = dx;
    this.dy = dy;
    this.duration = newDuration;
    this.interpolator = newInterpolator;
    this.pending = true;
  }
}
