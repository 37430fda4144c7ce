/*
 * Holds Compose's standard arrangements as constants and computes main-axis offsets for a row or
 * column of children. Each place method sums the child sizes, derives the free space from
 * totalSize, and writes each child's start offset into outPositions at the same index as its size,
 * so outPositions must be at least as long as sizes. With reverseInput true the children are
 * walked from last to first, so the last child gets the smallest offset while each offset still
 * lands at that child's own index. Fractional offsets are rounded through
 * CoroutineUtils.roundToInt.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangement2 {
   public static final Arrangement2 INSTANCE = new Arrangement2();
   /**
    * Start and end serve rows, top and bottom serve columns, and center and the three spacing
    * arrangements work on either axis; each is fetched once from Compose's Arrangement object.
    */
   public static final Arrangement.Horizontal HORIZONTAL_KIND_1 = Arrangement.INSTANCE.getStart();
   public static final Arrangement.Horizontal HORIZONTAL_KIND_0 = Arrangement.INSTANCE.getEnd();
   public static final Arrangement.Vertical VERTICAL_KIND_1 = Arrangement.INSTANCE.getTop();
   public static final Arrangement.Vertical VERTICAL_KIND_0 = Arrangement.INSTANCE.getBottom();
   public static final Arrangement.HorizontalOrVertical SHARED_KIND_0 = Arrangement.INSTANCE.getCenter();
   public static final Arrangement.HorizontalOrVertical SHARED_KIND_3 = Arrangement.INSTANCE.getSpaceEvenly();
   public static final Arrangement.HorizontalOrVertical SHARED_KIND_2 = Arrangement.INSTANCE.getSpaceBetween();
   public static final Arrangement.HorizontalOrVertical SHARED_KIND_1 = Arrangement.INSTANCE.getSpaceAround();

   public final void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
      int index = 0;
      int consumedSize = 0;
      for (int size : sizes) {
         consumedSize += size;
      }
      // Free space is split equally before and after the group, e.g. totalSize 100 and sizes {20,
      // 30} give 25, so offsets 25 and 45. When children overflow, the free space is negative and
      // the first offset falls below zero.
      float current = (float) (totalSize - consumedSize) / 2;
      if (!reverseInput) {
         int length = sizes.length;
         int position = 0;
         while (index < length) {
            int size = sizes[index];
            outPositions[position] = CoroutineUtils.roundToInt(current);
            current += (float) size;
            index++;
            position++;
         }
      } else {
         // Reversed, the same sizes {20, 30} in 100 give outPositions[1] = 25 and outPositions[0]
         // = 55.
         for (int position = sizes.length - 1; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = CoroutineUtils.roundToInt(current);
            current += (float) size;
         }
      }
   }

   public final void placeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
      int index = 0;
      int consumedSize = 0;
      for (int size : sizes) {
         consumedSize += size;
      }
      float gap;
      // With no children the gap is forced to 0 so nothing divides by zero; the loops then write
      // nothing.
      if (sizes.length != 0) {
         gap = (float) (totalSize - consumedSize) / sizes.length;
      } else {
         gap = 0.0F;
      }
      // Each child gets half a gap on each side, so the first starts at gap/2: totalSize 100 and
      // sizes {20, 30} give gap 25 and offsets 12.5 and 57.5 before rounding.
      float current = gap / 2;
      if (!reverseInput) {
         int length = sizes.length;
         int position = 0;
         while (index < length) {
            int size = sizes[index];
            outPositions[position] = CoroutineUtils.roundToInt(current);
            current += size + gap;
            index++;
            position++;
         }
      } else {
         for (int position = sizes.length - 1; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = CoroutineUtils.roundToInt(current);
            current += size + gap;
         }
      }
   }

   public final void placeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
      int index = 0;
      int consumedSize = 0;
      for (int size : sizes) {
         consumedSize += size;
      }
      // The free space is cut into one more gap than there are children, so gaps lie before,
      // between and after them, and the +1 also keeps an empty array from dividing by zero. E.g.
      // totalSize 100 and sizes {20, 30} give gap about 16.67 and offsets about 16.67 and 53.33
      // before rounding.
      float gap = (float) (totalSize - consumedSize) / (sizes.length + 1);
      if (!reverseInput) {
         int length = sizes.length;
         float current = gap;
         int position = 0;
         while (index < length) {
            int size = sizes[index];
            outPositions[position] = CoroutineUtils.roundToInt(current);
            current += size + gap;
            index++;
            position++;
         }
      } else {
         int position = sizes.length - 1;
         float current = gap;
         for (; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = CoroutineUtils.roundToInt(current);
            current += size + gap;
         }
      }
   }

   public final void placeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
      int index = 0;
      int consumedSize = 0;
      for (int size : sizes) {
         consumedSize += size;
      }
      // All free space goes before the first child, and the math stays in ints, so no rounding is
      // needed: totalSize 100 and sizes {20, 30} give offsets 50 and 70.
      int current = totalSize - consumedSize;
      if (!reverseInput) {
         int length = sizes.length;
         int position = 0;
         while (index < length) {
            int size = sizes[index];
            outPositions[position] = current;
            current += size;
            index++;
            position++;
         }
      } else {
         for (int position = sizes.length - 1; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = current;
            current += size;
         }
      }
   }

   /**
    * Packs children from offset 0 with no gaps, so no total size is needed. E.g. sizes {20, 30}
    * give offsets 0 and 20, or outPositions[0] = 30 and outPositions[1] = 0 when reversed.
    */
   public final void placeStart(int[] sizes, int[] outPositions, boolean reverseInput) {
      int index = 0;
      if (!reverseInput) {
         int length = sizes.length;
         int position = 0;
         int current = 0;
         while (index < length) {
            int size = sizes[index];
            outPositions[position] = current;
            current += size;
            index++;
            position++;
         }
      } else {
         // index doubles as the running offset here
         for (int position = sizes.length - 1; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = index;
            index += size;
         }
      }
   }

   public final void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
      int index = 0;
      int consumedSize = 0;
      for (int size : sizes) {
         consumedSize += size;
      }
      int length = sizes.length;
      float current = 0.0F;
      float gap;
      // Gaps lie only between children, so there is one fewer gap than children. With 0 or 1 child
      // the gap is 0 and a single child sits at offset 0. E.g. totalSize 100 and sizes {20, 30}
      // give gap 50 and offsets 0 and 70.
      if (length > 1) {
         gap = (float) (totalSize - consumedSize) / (sizes.length - 1);
      } else {
         gap = 0.0F;
      }
      if (!reverseInput) {
         int count = sizes.length;
         int position = 0;
         while (index < count) {
            int size = sizes[index];
            outPositions[position] = CoroutineUtils.roundToInt(current);
            current += size + gap;
            index++;
            position++;
         }
      } else {
         for (int position = sizes.length - 1; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = CoroutineUtils.roundToInt(current);
            current += size + gap;
         }
      }
   }

   /**
    * Returns Compose's spacedBy arrangement carrying the given space.
    */
   public final Arrangement.HorizontalOrVertical spacedBy(float space) {
      return ComposeBridge.spacedBy(space);
   }
}
