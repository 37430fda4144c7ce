/*
 * A CoordinatorLayout behavior that, on each layout of the child, lays it out normally, records
 * where it landed and then reapplies the offset held by an OffsetHelper. The helper is created on
 * the first layout, so getOffset reports 0 until then.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends LayoutBehavior {

   public int pendingOffset = 0;

   public OffsetHelper offsetHelper;

   public ViewOffsetBehavior() {
   }

   public final int getOffset() {
      return this.offsetHelper != null?this.offsetHelper.offset:0;
   }

   public ViewOffsetBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      parent.P(child, layoutDirection);
   }

   @Override
   public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      this.layoutChild(parent, child, layoutDirection);
      if (this.offsetHelper == null) {
         this.offsetHelper = new OffsetHelper(child);
      }

      // Record the laid-out position before the offsets are reapplied
      OffsetHelper helper = this.offsetHelper;
      helper.layoutTop = helper.view.getTop();
      helper.layoutLeft = helper.view.getLeft();
      this.offsetHelper.applyOffsets();
      // An offset stored in pendingOffset is applied after layout and reset, so it takes effect
      // once; 0 means nothing is pending.
      if (this.pendingOffset != 0) {
         this.offsetHelper.setOffset(this.pendingOffset);
         this.pendingOffset = 0;
      }

      return true;
   }
}
