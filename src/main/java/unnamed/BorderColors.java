/*
 * Holds six colours as raw packed longs and gives value equality over them. Two instances with the
 * same colours are therefore interchangeable in comparisons and as hash keys.
 */
package unnamed;

/**
 * Colors of a drop-down menu item (Material 3 MenuItemColors), as packed Compose colors: text,
 * leading icon and trailing icon, each with a disabled variant.
 */
public final class BorderColors {
   public final long contentColor;
   public final long leadingColor;
   public final long trailingColor;
   public final long disabledContentColor;
   public final long disabledLeadingColor;
   public final long disabledTrailingColor;

   public BorderColors(long contentColor, long leadingColor, long trailingColor, long disabledContentColor,
                       long disabledLeadingColor, long disabledTrailingColor) {
      this.contentColor = contentColor;
      this.leadingColor = leadingColor;
      this.trailingColor = trailingColor;
      this.disabledContentColor = disabledContentColor;
      this.disabledLeadingColor = disabledLeadingColor;
      this.disabledTrailingColor = disabledTrailingColor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof BorderColors)) {
         return false;
      }
      BorderColors o = (BorderColors) other;
      // All six fields must match. Because these are plain long comparisons, colours count as
      // equal only when their packed bits are identical.
      return contentColor == o.contentColor && leadingColor == o.leadingColor && trailingColor == o.trailingColor
            && disabledContentColor == o.disabledContentColor && disabledLeadingColor == o.disabledLeadingColor
            && disabledTrailingColor == o.disabledTrailingColor;
   }

   @Override
   public int hashCode() {
      // Combines the fields in the same order as equals, using the usual 31 multiplier.
      // Long.hashCode XORs the upper and lower 32 bits, so a value that differs only in its upper
      // half still changes the hash: Long.hashCode(1L << 32) is 1.
      int result = Long.hashCode(contentColor);
      result = 31 * result + Long.hashCode(leadingColor);
      result = 31 * result + Long.hashCode(trailingColor);
      result = 31 * result + Long.hashCode(disabledContentColor);
      result = 31 * result + Long.hashCode(disabledLeadingColor);
      return 31 * result + Long.hashCode(disabledTrailingColor);
   }
}
