/*
 * Lets callers read a value without knowing how or when it is built.
 */
package unnamed;

/**
 * A value computed on first use and kept (as kotlin.Lazy): getValue computes it once.
 */
public interface LazyHolder {
    Object getValue();
}
