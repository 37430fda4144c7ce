/*
 * Holds one captured log entry and renders it on demand as a single text line.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One line kept by LogBuffer. toString gives it as a logcat "threadtime"-style line (time, pid,
 * priority letter, tag, message), ending with a newline, as the diagnostic report writes it.
 */
public final class LogLine {
    /**
     * Indexed by android.util.Log priority: 2 gives V, 4 gives I, 7 (ASSERT) gives A; 0 and 1 have
     * no level.
     */
    public static final String LEVELS = "??VDIWEA";

    public final long time;
    public final int pid;
    public final int level;
    public final String tag;
    public final String message;

    public LogLine(long time, int pid, int level, String tag, String message) {
        this.time = time;
        this.pid = pid;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final String toString() {
        // A new formatter on each call, since SimpleDateFormat keeps mutable state; the time is
        // shown in the default zone with US digits.
        String date = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(this.time));
        // Out-of-range levels print '?', e.g. 9 or -1.
        char priority = this.level >= 0 && this.level < LEVELS.length() ? LEVELS.charAt(this.level) : '?';
        return date + " " + this.pid + " " + priority + " " + this.tag + ": " + this.message + "\n";
    }
}
