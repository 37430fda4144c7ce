package unnamed;

import java.util.Objects;

/**
 * Collection of object checks
 */
public abstract class ObjectUtils {

    /**
     * Returns {@code true} if the arguments are equal to each other
     * and {@code false} otherwise.
     */
    public static boolean areEqual(Object obj1, Object obj2) {
        // Null-safe: two nulls are equal, and a single null is never equal to a non-null value.
        return Objects.equals(obj1, obj2);
    }

    /**
     * Generates a hash code for a sequence of input values. The hash
     * code is generated as if all the input values were placed into an
     * array, and that array were hashed by calling {@link Arrays#hashCode}.
     *
     * <p>This method is useful for implementing {@link Object#hashCode()} on
     * objects containing multiple fields. For example, if an object
     * that has three fields, {@code x}, {@code y}, and {@code z}, one could
     * write:
     *
     * <blockquote><pre>
     * &#064;Override public int hashCode() {
     *     return ObjectUtils.hashAll(x, y, z);
     * }
     * </pre></blockquote>
     *
     * <b>Caution</b>: This method may allocate unnecessary arrays.
     *
     * @param values objects to be hashed
     * @return a hash value for the specified objects
     */
    public static int hashAll(Object... values) {
        // Passing null as the only argument hashes to 0, and element order matters, so (a, b) and
        // (b, a) usually differ.
        return Objects.hash(values);
    }
}
