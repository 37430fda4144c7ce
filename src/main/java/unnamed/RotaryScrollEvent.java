/*
 * Immutable rotary input event with vertical and horizontal scroll amounts in pixels and an uptime
 * timestamp; all three fields are compared and hashed.
 */
package unnamed;

public final class RotaryScrollEvent implements InputEventData {
  public final float verticalScrollPixels;
  public final float horizontalScrollPixels;
  public final long uptimeMillis;

  public RotaryScrollEvent(float f, float f2, long j) {
    this.verticalScrollPixels = f;
    this.horizontalScrollPixels = f2;
    this.uptimeMillis = j;
  }

  @Override
  public final String toString() {
    StringBuilder builder = StringBuilders.create("RotaryScrollEvent(verticalScrollPixels=");
    builder.append(this.verticalScrollPixels);
    builder.append(",horizontalScrollPixels=");
    builder.append(this.horizontalScrollPixels);
    builder.append(",uptimeMillis=");
    builder.append(this.uptimeMillis);
    builder.append(')');
    return builder.toString();
  }

  @Override
  public final boolean equals(Object object0) {
    boolean z = false;
    if(object0 instanceof RotaryScrollEvent) {
      // Floats are compared with ==, so a NaN amount never equals itself and 0.0 equals -0.0.
      return ((RotaryScrollEvent)object0).verticalScrollPixels != this.verticalScrollPixels ? false : ((RotaryScrollEvent)object0).horizontalScrollPixels == this.horizontalScrollPixels && ((RotaryScrollEvent)object0).uptimeMillis == this.uptimeMillis;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // The vertical amount and then the horizontal amount are folded through HashUtil.hash with
    // factor 31, and the uptime's hash is added last.
    return Long.hashCode(this.uptimeMillis) + HashUtil.hash(this.horizontalScrollPixels, HashUtil.hash(this.verticalScrollPixels, 0, 0x1F), 0x1F);
  }
}
