/*
 * Adds evaluate as a second name for invoke, so every implementation of this interface gets it
 * without overriding anything.
 */
package unnamed;

/**
 * A function of one argument (kotlin.jvm.functions.Function1): event handlers, mappers,
 * predicates and measure or placement blocks.
 */
public interface EventChannel extends kotlin.jvm.functions.Function1 {
    /** The function's value at x (invoke). */
    default Object evaluate(Object x) {
        return invoke(x);
    }
}
