/*
 * Insets listener that moves a view below the top inset. It adds the inset to a base top padding
 * and, when fixedHeight is not negative, to the view's height as well. The insets are returned
 * unchanged.
 */
package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPaddingListener implements WindowInsetsListener {

   public final int fixedHeight;
   public final View target;
   public final int topPadding;

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      int topInset = insets.getInsets(7).top;
      // A negative fixedHeight leaves the height alone. For example, fixedHeight 56 with a top
      // inset of 24 gives a height of 80.
      if (this.fixedHeight >= 0) {
         this.target.getLayoutParams().height = this.fixedHeight + topInset;
         // Setting the same params object again makes the view apply the changed height.
         this.target.setLayoutParams(this.target.getLayoutParams());
      }

      // For example, topPadding 8 with a top inset of 24 gives a top padding of 32, while the
      // other sides keep their padding.
      this.target.setPadding(this.target.getPaddingLeft(), this.topPadding + topInset, this.target.getPaddingRight(), this.target.getPaddingBottom());
      return insets;
   }

   public WindowInsetsPaddingListener(int fixedHeight, View target, int topPadding) {
      this.fixedHeight = fixedHeight;
      this.target = target;
      this.topPadding = topPadding;
   }
}
