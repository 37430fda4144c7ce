/*
 * Builds the matrix mapping a view's coordinates into those of a given ancestor by recursing up
 * the parent chain.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewTransforms {
   public static final ThreadLocal localCache = new ThreadLocal();
   public static final ThreadLocal localScratch = new ThreadLocal();

   // Pre-concatenates the transforms of the view and its ancestors below the given parent onto the matrix.
   public static void applyAncestorTransform(ViewParent parent, View view, Matrix matrix) {
      Object viewParent = view.getParent();
      // Recursion stops at a non-View parent or at the given parent, whose own transform is not
      // added.
      if (viewParent instanceof View) {
         View parentView = (View)viewParent;
         if (viewParent != parent) {
            // Ancestors are handled first because each step pre-multiplies, so the view's own
            // transform ends up applied to points first.
            applyAncestorTransform(parent, parentView, matrix);
            // Subtracts the parent's scroll, since children sit in its scrolled content.
            matrix.preTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
         }
      }

      matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
      if (!view.getMatrix().isIdentity()) {
         matrix.preConcat(view.getMatrix());
      }

   }
}
