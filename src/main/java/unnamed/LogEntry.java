/*
 * Value holder for one log record: a logger name, a time in milliseconds, an int level and an
 * Integer code that may be null, all stored as passed.
 */
package unnamed;

public final class LogEntry extends ShapeBase {

    public LogEntry(String loggerName, long timeMillis, int error, Integer throwable) {
        this.label = loggerName;
        this.timestamp = timeMillis;
        this.level = error;
        this.code = throwable;
    }

    public final String label;
    public final long timestamp;
    public final int level;
    public final Integer code;
}
