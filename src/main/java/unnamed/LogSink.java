/*
 * Single-method log target; level uses android.util.Log values, e.g. 6 for ERROR.
 */
package unnamed;

/**
 * Receives the app's log calls (tag, android.util.Log priority, message, optional error).
 */
public interface LogSink {
    void log(String tag, int level, String message, Throwable throwable);
}
