/*
 * Orders items by bounding rectangles fetched from boundsProvider: top first, then left, then
 * bottom, then right, with the horizontal steps reversed when rtl is set. Equal rectangles compare
 * as 0.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
   public final boolean rtl;
   public final TextFieldValueType boundsProvider;
   public final Rect firstBounds;
   public final Rect secondBounds;

   public RectPositionComparator(boolean rtl, TextFieldValueType boundsProvider) {
      this.rtl = rtl;
      this.boundsProvider = boundsProvider;
      this.firstBounds = new Rect();
      this.secondBounds = new Rect();
   }

   @Override
   public int compare(Object a, Object b) {
      // Both Rect fields are reused as scratch space and refilled on every call.
      Rect rect1 = this.firstBounds;
      Rect rect2 = this.secondBounds;
      this.boundsProvider.getBounds(a, rect1);
      this.boundsProvider.getBounds(b, rect2);
      if(rect1.top < rect2.top) {
         return -1;
      } else if(rect1.top > rect2.top) {
         return 1;
      } else if(rect1.left < rect2.left) {
         // Example: same top, a.left 10 and b.left 20 gives -1 normally but 1 with rtl, putting
         // the item further right first.
         return !this.rtl?-1:1;
      } else if(rect1.left > rect2.left) {
         return !this.rtl?1:-1;
      } else if(rect1.bottom < rect2.bottom) {
         return -1;
      } else if(rect1.bottom > rect2.bottom) {
         return 1;
      } else if(rect1.right < rect2.right) {
         return !this.rtl?-1:1;
      } else if(rect1.right > rect2.right) {
         return !this.rtl?1:-1;
      } else {
         int token = 0;
         return token;
      }
   }
}
