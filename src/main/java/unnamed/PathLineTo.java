/*
 * Adds a line in the path's untransformed space: it maps the path back through the inverted
 * matrix, calls lineTo and reapplies the matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineTo extends PathOp {
   public float pointX;
   public float pointY;

   @Override
   public final void transform(Matrix matrix, Path path) {
      Matrix inverse = super.scratchMatrix;
      matrix.invert(inverse);
      path.transform(inverse);
      path.lineTo(this.pointX, this.pointY);
      path.transform(matrix);
   }
}
