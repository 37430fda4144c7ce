/*
 * Base window-insets implementation that wraps a WindowInsetsValue and answers every query with a
 * neutral result: no insets, no cutout, not round and not visible. Its setters do nothing.
 * Subclasses can override the getters, and equals and hashCode are built from those overridable
 * getters rather than from the wrapped value.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.view.View;

public class WindowInsetsHolder {
  public static final WindowInsetsValue CONSUMED;
  public final WindowInsetsValue insets;

  static {
    // Shared value built once at class load; inset returns it for any amounts.
    CONSUMED = new CompatApi20(10).withDefaults().scheme.build().scheme.freeze().build();
  }

  public WindowInsetsHolder(WindowInsetsValue windowInsets) {
    this.insets = windowInsets;
  }

  public void bindView(View view0) {
  }

  public WindowInsetsValue getConsumed() {
    return this.insets;
  }

  public DisplayCutoutHolder getDisplayCutout() {
    return null;
  }

  public Insets getInsetsFor(int i) {
    return Insets.NONE;
  }

  public Insets getInsetsValue() {
    return Insets.NONE;
  }

  /**
   * A mask with bit 8 set throws IllegalArgumentException, even when combined with other bits;
   * every other mask gives Insets.NONE.
   */
  public Insets getMaxInsets(int v) {
    if((v & 8) != 0) {
      throw new IllegalArgumentException("Unable to query the maximum insets for IME");
    }
    return Insets.NONE;
  }

  /**
   * These three getters delegate to getInsetsValue, so a subclass that overrides it changes them
   * as well.
   */
  public Insets getStableInsets() {
    return this.getInsetsValue();
  }

  public Insets getSystemGestureInsets() {
    return this.getInsetsValue();
  }

  public Insets getSystemInsets() {
    return this.getInsetsValue();
  }

  public Insets getTappableElementInsets() {
    return Insets.NONE;
  }

  public WindowInsetsValue getWrapped() {
    return this.insets;
  }

  public WindowInsetsValue inset(int v, int v1, int v2, int v3) {
    return WindowInsetsHolder.CONSUMED;
  }

  public boolean isRound() {
    return false;
  }

  public boolean isVisible() {
    return false;
  }

  /**
   * Returns true for every type, even though isVisible returns false.
   */
  public boolean isVisibleFor(int i) {
    return true;
  }

  public void setBoundingRects(Insets[] insetsArray) {
  }

  public void setRootInsets(WindowInsetsValue windowInsets) {
  }

  public void setRootWindowInsets(WindowInsetsValue windowInsets) {
  }

  public void setStableInsets(Insets insets0) {
  }

  @Override
  public boolean equals(Object object0) {
    if(this == object0) {
      return true;
    }
    if(!(object0 instanceof WindowInsetsHolder)) {
      return false;
    }
    // Compares visibility, roundness, insets, tappable insets and cutout through the getters; the
    // wrapped insets field is not part of equality.
    return this.isVisible() == ((WindowInsetsHolder)object0).isVisible() && this.isRound() == ((WindowInsetsHolder)object0).isRound() && ObjectUtils.areEqual(this.getInsetsValue(), ((WindowInsetsHolder)object0).getInsetsValue()) && ObjectUtils.areEqual(this.getTappableElementInsets(), ((WindowInsetsHolder)object0).getTappableElementInsets()) && ObjectUtils.areEqual(this.getDisplayCutout(), ((WindowInsetsHolder)object0).getDisplayCutout());
  }

  public WindowInsetsValue getRootInsets() {
    return this.insets;
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashAll(this.isVisible(), this.isRound(), this.getInsetsValue(), this.getTappableElementInsets(), this.getDisplayCutout());
  }
}
