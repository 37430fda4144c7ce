/*
 * A single-method source whose compute call yields an untyped value on demand.
 */
package unnamed;

/** A value source ActionRunner kind 3 asks for its value. */
public interface Holder7 {
   Object compute();
}
