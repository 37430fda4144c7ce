/*
 * A single-method contract that turns one long value into another.
 */
package unnamed;

public interface LongMapper {
  long map(long value);
}
