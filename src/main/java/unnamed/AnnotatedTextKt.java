/*
 * Builds annotated strings and clips style ranges to a window of text. containsRange and overlaps
 * decide whether a range touches the window [start, end). slice keeps the ranges that overlap,
 * then trims each one to the window and shifts it so the window's start becomes offset 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import kotlin.collections.EmptyList;

public abstract class AnnotatedTextKt {
   /**
    * Shared empty annotated string with no span styles and no paragraph styles.
    */
   public static final AnnotatedString EMPTY = new AnnotatedString("", EmptyList.INSTANCE, EmptyList.INSTANCE);

   /**
    * Wraps text in one span that applies style from offset 0 to text.length(); the other two
    * annotation lists are empty.
    */
   public static AnnotatedString annotatedFromText(String text, SpanStyle style) {
      List ranges = Collections.singletonList(new AnnotatedString.Range(style, 0, text.length()));
      EmptyList empty = EmptyList.INSTANCE;
      return new AnnotatedString(text, ranges, empty, empty);
   }

   public static final boolean containsRange(int start, int end, int otherStart, int otherEnd) {
      // Equal ends need a tie-break: containsRange(0,5,5,5) is false, because a collapsed range at
      // the end of a non-empty one does not count. containsRange(3,3,3,3) is true.
      return start <= otherStart && otherEnd <= end && (end != otherEnd || (otherStart == otherEnd) == (start == end));
   }

   public static final boolean overlaps(int start, int end, int otherStart, int otherEnd) {
      int maxStart = Math.max(start, otherStart);
      int minEnd = Math.min(end, otherEnd);
      boolean result;
      if(maxStart < minEnd) {
         result = true;
      } else {
         result = false;
      }

      // Collapsed ranges never pass maxStart < minEnd, so containment decides for them.
      // overlaps(2,2,0,5) is true through containsRange(0,5,2,2). overlaps(0,5,5,8) stays false
      // because those ranges only touch.
      if(!result && !containsRange(start, end, otherStart, otherEnd) && !containsRange(otherStart, otherEnd, start, end)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static final List slice(List ranges, int start, int end) {
      boolean valid;
      if(start <= end) {
         valid = true;
      } else {
         valid = false;
      }

      if(!valid) {
         StringBuilder message = new StringBuilder("start (");
         message.append(start);
         message.append(") should be less than or equal to end (");
         message.append(end);
         message.append(')');
         String text = message.toString();
         throw new IllegalArgumentException(text.toString());
      } else {
         ArrayList overlapping = new ArrayList(ranges.size());
         int size = ranges.size();

         int index;
         for(index = 0; index < size; ++index) {
            Object item = ranges.get(index);
            StyleRange range = (StyleRange)item;
            if(overlaps(start, end, range.start, range.end)) {
               overlapping.add(item);
            }
         }

         ArrayList result = new ArrayList(overlapping.size());
         size = overlapping.size();

         for(index = 0; index < size; ++index) {
            StyleRange range = (StyleRange)overlapping.get(index);
            SpanStyle value = (SpanStyle) range.item;
            // Each range is clipped to the window and rebased on start, so a range 2..8 sliced to
            // 4..10 becomes 0..4. An IllegalArgumentException is thrown before any of this if
            // start > end.
            StyleRange trimmed = new StyleRange(value, Math.max(start, range.start) - start, Math.min(end, range.end) - start, range.tag);
            result.add(trimmed);
         }

         return result;
      }
   }
}
