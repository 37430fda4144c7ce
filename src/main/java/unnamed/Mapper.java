/*
 * Single-method conversion; callers cast the Object result themselves.
 */
package unnamed;

/**
 * Maps one value to another (Retrofit's Converter: a response body to the value it holds).
 */
public interface Mapper {
    Object map(Object value);
}
