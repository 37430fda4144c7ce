/*
 * Spacing and radius constants for the theme; the float values are copied from SpacingTokens when
 * the class is initialised.
 */
package unnamed;

public final class ThemeDimens {
  public static final ThemeDimens INSTANCE = new ThemeDimens();
  
  public static final float MediumSpacing;
  
  public static final int IconCornerRadius = 9;
  
  public static final int LargeRadius = 25;
  
  public final static float InnerPadding;
  
  public final static float OuterPadding;
  
  public final static float ContentPadding;
 
  public final static float SmallSpacing;
  
  public final static float ItemPadding;
  
  static {
    SpacingTokens tokens = SpacingTokens.INSTANCE;
    MediumSpacing = SpacingTokens.Medium;
    // InnerPadding, ContentPadding and ItemPadding form a chain of copies, so all three equal
    // SpacingTokens.Medium; each one is assigned only after the value it copies.
    InnerPadding = MediumSpacing;
    OuterPadding = SpacingTokens.Outer;
    ContentPadding = InnerPadding;
    SmallSpacing = SpacingTokens.Small;
    ItemPadding = ContentPadding;
  }
}
