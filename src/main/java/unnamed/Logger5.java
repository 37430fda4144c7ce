/*
 * Logging contract graded by Sentry levels, with a loggability check and formatted or
 * throwable-carrying output.
 */
package unnamed;

import io.sentry.SentryLevel;

public interface Logger5 {
    void log(SentryLevel level, Throwable throwable, String str, Object... args);

    boolean isLoggable(SentryLevel level);

    void print(SentryLevel level, String str, Object... args);

    void printError(SentryLevel level, String str, Throwable throwable);
}
