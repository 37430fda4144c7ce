/*
 * Single-method function from one object to another, applied through apply.
 */
package unnamed;

public interface Transform {
    Object apply(Object input);
}
