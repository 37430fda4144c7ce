/*
 * Collects text in a StringBuilder alongside three lists of pending ranges for styles, links and
 * annotations. append copies another AnnotatedText onto the end and shifts its ranges by the text
 * length held before the copy. addStyleRange records one style range directly. build converts
 * every pending range using the final text length and passes the text and the three converted
 * lists to a new AnnotatedText. Nothing is cleared, so later appends and builds continue from the
 * same contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedTextBuilder {

   /**
    * Shared by append and build; its length at build time is what every pending range is resolved
    * against.
    */
   public final StringBuilder text;
   /**
    * Raw list; build casts each element to PendingRange, so any other element type added through
    * this public field throws ClassCastException there.
    */
   public final ArrayList styleRanges;
   public final ArrayList linkRanges;
   public final ArrayList annotationRanges;

   public final AnnotatedText build() {
      // Nothing is appended during build, so every toRange call below sees the same length.
      String text = this.text.toString();
      ArrayList styleRanges = this.styleRanges;
      ArrayList styles = new ArrayList(styleRanges.size());
      int size = styleRanges.size();
      for (int index = 0; index < size; ++index) {
         // Output keeps the pending list's order, one converted range per entry.
         styles.add(((PendingRange) styleRanges.get(index)).toRange(
                 this.text.length()));
      }
      ArrayList linkRanges = this.linkRanges;
      ArrayList links = new ArrayList(linkRanges.size());
      int size2 = linkRanges.size();
      for (int index = 0; index < size2; ++index) {
         links.add(((PendingRange) linkRanges.get(index)).toRange(
                 this.text.length()));
      }
      ArrayList annotationRanges = this.annotationRanges;
      ArrayList annotations = new ArrayList(annotationRanges.size());
      int size3 = annotationRanges.size();
      for (int index = 0; index < size3; ++index) {
         annotations.add(((PendingRange) annotationRanges.get(index)).toRange(
                 this.text.length()));
      }
      return new AnnotatedText(text, styles, links, annotations);
   }

   public final void append(AnnotatedText annotatedText) {
      // Read before appending, so copied ranges shift by the old end: with "ab" held, a range 0..3
      // of the appended text becomes 2..5.
      int length = text.length();
      text.append(annotatedText.text);
      List styleRanges = annotatedText.styleRanges;
      int size = styleRanges.size();
      for (int i = 0; i < size; ++i) {
         RangeInfo rangeInfo = (RangeInfo) styleRanges.get(i);
         // Style ranges go through addStyleRange; links and annotations below are added to their
         // lists directly.
         addStyleRange((RangeStyle) rangeInfo.item, rangeInfo.start + length, rangeInfo.end + length);
      }
      List linkRanges = annotatedText.linkRanges;
      int size2 = linkRanges.size();
      for (int i2 = 0; i2 < size2; i2++) {
         RangeInfo rangeInfo = (RangeInfo) linkRanges.get(i2);
         RangeLink linkAnnotation =
                 (RangeLink) rangeInfo.item;
         int start = rangeInfo.start + length;
         int end = rangeInfo.end + length;
         this.linkRanges.add(new PendingRange(linkAnnotation, start, end));
      }
      List annotationRanges = annotatedText.annotationRanges;
      int size3 = annotationRanges.size();
      for (int i3 = 0; i3 < size3; i3++) {
         RangeInfo rangeInfo = (RangeInfo) annotationRanges.get(i3);
         int start2 = rangeInfo.start + length;
         int end2 = rangeInfo.end + length;
         // Annotations also carry their tag across, unlike styles and links.
         this.annotationRanges.add(new PendingRange(rangeInfo.item, start2, end2,
                 rangeInfo.tag));
      }
   }

   public AnnotatedTextBuilder() {
      this.text = new StringBuilder(16);
      this.styleRanges = new ArrayList();
      this.linkRanges = new ArrayList();
      this.annotationRanges = new ArrayList();
      new ArrayList();
   }

   /**
    * start and end are stored as given, with no check against the text length; they are resolved
    * only in build.
    */
   public final void addStyleRange(RangeStyle spanStyle, int start, int end) {
      styleRanges.add(new PendingRange(spanStyle, start, end));
   }
}
