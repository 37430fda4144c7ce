/*
 * Sink for one log entry made of two strings, an int and a throwable.
 */
package unnamed;

public interface Logger4 {
    void log(String str, int i, String str2, Throwable th);
}
