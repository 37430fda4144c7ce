package unnamed;

public final class ThemeDefaults {
  public static final ThemeDefaults INSTANCE = new ThemeDefaults();
  /**
   * Mutable statics: a change here is seen by every reader.
   */
  public static DefaultSpec2 style = DefaultSpec2.CONTEXT;
  public static int mode = 1;
  public static int level = 3;
  /** The theme without colours (ColorPalettes.palettes: black below shade 500, white from it). */
  public static final ThemeOptions EMPTY = ColorPalettes.palettes;
}
