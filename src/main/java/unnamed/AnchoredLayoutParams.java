/*
 * Layout parameters that add an anchor and a gravity to BaseLayoutParams; each constructor only
 * delegates to its super counterpart and leaves both fields at their defaults.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnchoredLayoutParams extends BaseLayoutParams {
  /**
   * Stays -1 until a caller assigns an anchor.
   */
  public int anchor = -1;
  public int gravity = 0;

  public AnchoredLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);
  }

  public AnchoredLayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);
  }

  public AnchoredLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }

  public AnchoredLayoutParams(int width, int height) {
    super(width, height);
  }
}
