/*
 * Writes a float as a JSON object with a single field named value, through the Sentry
 * JsonSerializable contract, and rejects NaN and infinite numbers.
 */
package unnamed;

import java.io.IOException;
import io.sentry.JsonSerializable;

public final class JsonFloat implements JsonSerializable {
   public final float value;

   public JsonFloat(float value) {
      this.value = value;
   }

   @Override
   public final void serialize(JsonWriter2 writer, Logger5 logger) throws IOException {
      writer.beginObject();
      writer.name("value");
      // The float is widened to double and printed with Double.toString, e.g. 0.1f is written as
      // 0.10000000149011612.
      double number = this.value;
      writer.writeDeferredName();
      if (Double.isNaN(number) || Double.isInfinite(number)) {
         throw new IllegalArgumentException("Numeric values must be finite, but was " + number);
      }
      writer.beforeValue();
      writer.out.append(Double.toString(number));
      writer.endObject();
   }
}
