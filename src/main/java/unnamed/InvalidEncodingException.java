/*
 * A checked exception that carries only a message, so every caller of a method that throws it must
 * catch or declare it.
 */
package unnamed;

/**
 * Thrown when text that should be Base64 is not (a licence response's signature, VerifyTask).
 */
public final class InvalidEncodingException extends Exception {
    public InvalidEncodingException(String message) {
        super(message);
    }
}
