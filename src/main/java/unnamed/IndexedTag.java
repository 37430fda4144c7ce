/*
 * Immutable Tag that pairs a ThemeConfig with a position, a length and a label, all set once in
 * the constructor.
 */
package unnamed;

public final class IndexedTag implements Tag {
  public final ThemeConfig target;
  public final int position;
  public final int length;
  public final String label;

  public IndexedTag(ThemeConfig target, int position, int length, String label) {
    this.target = target;
    this.position = position;
    this.length = length;
    this.label = label;
  }
}
