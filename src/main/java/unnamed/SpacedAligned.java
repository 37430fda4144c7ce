/*
 * Arranges items along one axis with a fixed gap between them. Each item is clamped so it stays
 * inside the total size. An optional function then shifts the whole group by a leftover amount.
 * Equality and hashing use spacing, reversed and the arrangement function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedAligned implements SocketPolicy {
   public final float spacing;
   public final boolean reversed;
   public final Function2 arrangement;
   /**
    * Copy of spacing that getSpacing reports.
    */
   public final float itemSpacing;
   public SpacedAligned(float spacing, boolean reversed, Function2 arrangement) {
      this.spacing = spacing;
      this.reversed = reversed;
      this.arrangement = arrangement;
      this.itemSpacing = spacing;
   }

   @Override
   public final float getSpacing() {
      return this.itemSpacing;
   }

   @Override
   public final void arrange(UnitConverter density, int totalSize, int[] sizes, int[] outPositions) {
      // This overload fixes direction to Ltr, so the reversed ordering never applies through it.
      this.arrange(density, totalSize, sizes, TextDirection.Ltr, outPositions);
   }

   @Override
   public final void arrange(UnitConverter density, int totalSize, int[] sizes, TextDirection direction, int[] outPositions) {
      // With no items, outPositions is left untouched.
      if (sizes.length == 0) {
         return;
      }

      int spacePx = density.spToRoundedPx(this.spacing);
      // The order is reversed only when reversed is set and the direction is Rtl, so the last item
      // is placed first at position 0.
      boolean reverseInput = this.reversed && direction == TextDirection.Rtl;
      Arrangement2 arrangements = Arrangement2.INSTANCE;
      int occupied;
      int lastSpace;
      if (!reverseInput) {
         occupied = 0;
         lastSpace = 0;
         int index = 0;
         for(int size : sizes) {
            // Each item starts where the previous gap ended, but no later than totalSize - size.
            // With total 100, sizes [30,30,30] and gap 10, the positions are 0, 40 and
            // min(80,70)=70, and the last gap shrinks to 0.
            outPositions[index] = Math.min(occupied, totalSize - size);
            lastSpace = Math.min(spacePx, totalSize - outPositions[index] - size);
            occupied = outPositions[index] + size + lastSpace;
            ++index;
         }
      } else {
         occupied = 0;
         lastSpace = 0;
         // Same walk as the forward loop but from the last index down, so high indexes get the low
         // positions.
         for(int index = sizes.length - 1; -1 < index; --index) {
            int size = sizes[index];
            outPositions[index] = Math.min(occupied, totalSize - size);
            lastSpace = Math.min(spacePx, totalSize - outPositions[index] - size);
            occupied = outPositions[index] + size + lastSpace;
         }
      }

      // The space after the last item is not part of the used size
      int used = occupied - lastSpace;
      Function2 alignment = this.arrangement;
      // Shifts only when space is left over. With total 100, sizes [20,20] and gap 10, used is 50,
      // and the function gets 50 and the direction; a result of 25 moves the positions to 25 and
      // 55.
      if (alignment != null && used < totalSize) {
         int shift = ((Number)alignment.invoke(totalSize - used, direction)).intValue();
         int count = outPositions.length;

         for(int index = 0; index < count; ++index) {
            outPositions[index] += shift;
         }
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpacedAligned)) {
         return false;
      } else {
         SpacedAligned that = (SpacedAligned)other;
         if (!FloatUtils.areEqual(this.spacing, that.spacing)) {
            return false;
         } else if (this.reversed != that.reversed) {
            return false;
         } else {
            return CoroutineUtils.equal(this.arrangement, that.arrangement);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the spacing's float hash, the reversed flag and the arrangement hash (0 when
      // null) with a multiplier of 31.
      int result = Float.hashCode(this.spacing) * 31;
      int reversedHash = this.reversed ? 1 : 0;
      result = (result + reversedHash) * 31;
      Function2 alignment = this.arrangement;
      return result + (alignment == null ? 0 : alignment.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String prefix;
      // The prefix is empty when reversed is true and "Absolute" otherwise.
      if (this.reversed) {
         prefix = "";
      } else {
         prefix = "Absolute";
      }

      builder.append(prefix);
      builder.append("Arrangement#spacedAligned(");
      builder.append(FloatUtils.format(this.spacing));
      builder.append(", ");
      builder.append(this.arrangement);
      builder.append(')');
      return builder.toString();
   }
}
