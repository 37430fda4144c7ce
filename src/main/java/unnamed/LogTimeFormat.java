/*
 * Shares one immutable, thread-safe DateTimeFormatter; its pattern carries no year and no zone.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

/** Time format of logcat's -t option (brief format): month-day hour:minute:second.millis. */
public final class LogTimeFormat {
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss.SSS");

    private LogTimeFormat() {
    }
}
