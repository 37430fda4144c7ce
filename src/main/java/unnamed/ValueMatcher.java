/*
 * An abstract contract to test a value and to split a template into continuations.
 */
package unnamed;

public abstract class ValueMatcher {
  public abstract boolean test(Object value);

  public abstract Continuation2[] split(Object template);
}
