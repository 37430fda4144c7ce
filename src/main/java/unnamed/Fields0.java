/*
 * The private constructor keeps the class from being made, and it declares no members itself, so
 * all its static methods come from ObjectUtils.
 */
package unnamed;

/**
 * The name some callers give {@link ObjectUtils}: {@code Fields0.areEqual} is its null-safe equality,
 * as Kotlin's == compiles to.
 */
public final class Fields0 extends ObjectUtils {
    private Fields0() {
    }
}
