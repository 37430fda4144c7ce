/*
 * Unchecked exception whose message is the given integer code in decimal, e.g. "404".
 */
package unnamed;

public final class CodeException extends RuntimeException {
   public CodeException(int code) {
      super(String.valueOf(code));
   }
}
