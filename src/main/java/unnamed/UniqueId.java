/*
 * Identifies an entity by a string value that is written out as a single JSON value; equality and
 * hashing use only that string.
 */
package unnamed;

import io.sentry.JsonSerializable;
import io.sentry.ILogger;
import io.sentry.ObjectWriter;

import java.io.IOException;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/** Uniquely identifies an entity. */
public final class UniqueId implements JsonSerializable {

  /**
   * NIL keeps the dashed 36-character UUID text, while the no-argument constructor yields 16
   * characters.
   */
  public static final UniqueId NIL = new UniqueId(new UUID(0, 0).toString());

  public final String value;

  public UniqueId() {
    // Strips the four dashes from a random UUID and keeps the first 16 of the remaining 32 hex
    // characters.
    this(UUID.randomUUID().toString().replace("-", "").substring(0, 16));
  }

  public UniqueId(String id) {
    // A null id fails here with the given message, not later on first use.
    Intrinsics.checkNotNull(id, "value is required");
    this.value = id;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes means only exact UniqueId instances can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    UniqueId id = (UniqueId) o;
    return value.equals(id.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public void serialize(ObjectWriter gen, ILogger serializers) throws IOException {
    gen.value(value);
  }

  @Override
  public String toString() {
    return value;
  }
}
