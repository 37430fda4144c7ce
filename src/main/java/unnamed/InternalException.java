/*
 * Abstract unchecked exception base that adds no members to RuntimeException.
 */
package unnamed;

public abstract class InternalException extends RuntimeException {
}
