package unnamed;

/**
 * Logging contract: every call takes a level, and isLoggable lets callers check a level first.
 */
public interface Logger5 {
    void log(LogLevel level, Throwable throwable, String str, Object... args);

    boolean isLoggable(LogLevel level);

    void print(LogLevel level, String str, Object... args);

    void printError(LogLevel level, String str, Throwable throwable);
}
