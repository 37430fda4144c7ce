package unnamed;

import io.sentry.SentryLevel;

/**
 * No operation Logger implementation.
 */
public final class NoOpLogger implements Logger5 {

  /**
   * Shared instance; it holds no state.
   */
  public static final NoOpLogger instance = new NoOpLogger();

  /**
   * Always false, so nothing is ever treated as loggable.
   */
  @Override public final boolean isLoggable(SentryLevel level) { return false; }

  @Override public final void print(SentryLevel level, String message, Object... args) {
    // It's a no-op
  }

  @Override public final void printError(SentryLevel level, String message, Throwable error) {
    // It's a no-op
  }

  @Override public final void log(SentryLevel level, Throwable error, String message, Object... args) {
    // It's a no-op
  }
}
