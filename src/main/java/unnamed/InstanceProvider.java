/*
 * A generic single-method supplier. Whether each get returns a new object depends on the
 * implementation.
 */
package unnamed;

/**
 * Supplies an instance on each get().
 */
public interface InstanceProvider<T> {
    T get();
}
