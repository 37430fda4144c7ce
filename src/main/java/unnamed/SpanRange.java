/*
 * Records a span object together with its start and end offsets, and compares these records by
 * value.
 */
package unnamed;

public final class SpanRange {
   public final int end;
   public final int start;
   public final Object span;

   public SpanRange(Object span, int start, int end) {
      this.span = span;
      this.start = start;
      this.end = end;
   }

   public String toString() {
      return "SpanRange(span=" + this.span + ", start=" + this.start + ", end=" + this.end + ')';
   }

   /**
    * Calls span.hashCode directly, so span must be non-null here; start and end are folded in with
    * multiplier 31.
    */
   public int hashCode() {
      int result = this.span.hashCode() * 31;
      result = HashUtil.combine(this.start, result, 31);
      return Integer.hashCode(this.end) + result;
   }

   /**
    * Two ranges are equal only when their spans match through CoroutineUtils.areEqual and both
    * offsets are identical.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpanRange)) {
         return false;
      } else {
         SpanRange range = (SpanRange)other;
         if (!CoroutineUtils.areEqual(this.span, range.span)) {
            return false;
         } else if (this.start != range.start) {
            return false;
         } else {
            return this.end == range.end;
         }
      }
   }
}
