/*
 * Immutable path command holding a relative offset dx, dy, which passes fixed flag arguments to
 * Flags. Equality compares both floats through CoroutineUtils.areEqual. hashCode is 31 times dx's
 * hash plus dy's hash, and toString lists both values.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends Flags {
  public final float dx;
  public final float dy;

  public RelativeReflectiveQuadTo(float f, float f1) {
    super(false, true, 1);
    this.dx = f;
    this.dy = f1;
  }

  @Override
  public final boolean equals(Object object0) {
    if(this == object0) {
      return true;
    }
    if(!(object0 instanceof RelativeReflectiveQuadTo)) {
      return false;
    }
    return CoroutineUtils.areEqual(this.dx, ((RelativeReflectiveQuadTo)object0).dx) ? CoroutineUtils.areEqual(this.dy, ((RelativeReflectiveQuadTo)object0).dy) : false;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 0x1F;
  }

  @Override
  public final String toString() {
    StringBuilder builder = StringBuilders.create("RelativeReflectiveQuadTo(dx=").append(this.dx);
    builder.append(", dy=");
    return StringBuilders.appendFloat(builder, this.dy, ')');
  }
}
