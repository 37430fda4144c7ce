/*
 * Final unchecked exception type with no message, cause or fields of its own.
 */
package unnamed;

public final class BailoutException extends RuntimeException {
}
