/*
 * A one-method contract; get() returns Object, so callers cast the result.
 */
package unnamed;

/**
 * A lazy handle: the value is built on the first get() and the same value is returned after that.
 */
public interface AuthTokenProvider {
    Object get();
}
