/*
 * Touch listener that forwards events to a GestureDetector only while the touched view is checked,
 * and otherwise reports the event as unhandled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableGestureListener implements View.OnTouchListener {
   public final GestureDetector gestureDetector;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // The view must implement Checkable, or this cast throws ClassCastException.
      if (((Checkable) view).isChecked()) {
         return this.gestureDetector.onTouchEvent(event);
      }

      return false;
   }

   public CheckableGestureListener(GestureDetector gestureDetector) {
      this.gestureDetector = gestureDetector;
   }
}
