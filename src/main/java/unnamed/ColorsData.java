/*
 * Wraps a color map as a value object whose equality, hash and text form all come from that map.
 */
package unnamed;

import java.util.Map;

public final class ColorsData {
  public final Map colors;

  @Override
  public final int hashCode() {
    // A null map makes this throw NullPointerException, because the constructor does not reject
    // null.
    return this.colors.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ColorsData)) {
      return false;
    } else {
      ColorsData that = (ColorsData) other;
      return CoroutineUtils.areEqual(this.colors, that.colors);
    }
  }

  @Override
  public final String toString() {
    return "Colors(colors=" + this.colors + ")";
  }

  public ColorsData(Map colors) {
    this.colors = colors;
  }
}
