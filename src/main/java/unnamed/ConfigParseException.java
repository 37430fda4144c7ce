/*
 * An unchecked exception that carries only a message string.
 */
package unnamed;

public final class ConfigParseException extends RuntimeException {
  public ConfigParseException(String message) {
    super(message);
  }
}
