/*
 * Holds an optional SpanStatus with an explicit presence flag; EMPTY is the shared absent
 * instance.
 */
package unnamed;

import io.sentry.SpanStatus;

public final class OptionalValue {
   public static final OptionalValue EMPTY = new OptionalValue(false, null);
   public final boolean hasValue;
   public final SpanStatus value;

   public OptionalValue(boolean hasValue, SpanStatus value) {
      this.hasValue = hasValue;
      this.value = value;
   }
}
