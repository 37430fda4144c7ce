/*
 * Keeps recent log lines in memory, each stamped with the time and the process id, and can write
 * them all to a stream.
 */
package unnamed;

import android.system.Os;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class LogBuffer implements LogSink {
    /**
     * Counts log calls rather than the current size, and entries start being removed only once
     * this reaches 500.
     */
    public int logCount;
    public final int pid = Os.getpid();
    public final ConcurrentLinkedQueue entries = new ConcurrentLinkedQueue();

    /**
     * The 501st call sees 500, removes one entry and adds one, so the queue stays at 500. A
     * throwable's stack trace is appended to the message.
     */
    @Override
    public final void log(String tag, int level, String message, Throwable throwable) {
        int i = this.logCount;
        this.logCount = i + 1;
        // After 500 entries the oldest one is dropped for each new one.
        if (i >= 500) {
            this.entries.remove();
        }
        if (throwable != null) {
            message = StringBuilders.concat(message, DbUtil.stackTraceOf(throwable));
        }
        this.entries.add(new LogLine(System.currentTimeMillis(), this.pid, level, tag, message));
    }

    /**
     * Writes each entry's string form as bytes in queue order, oldest first, and rethrows an
     * IOException unchecked.
     */
    public final void writeTo(OutputStream out) {
        try {
            for (Object entry : this.entries) {
                out.write(StringSplitter.toBytes(((LogLine) entry).toString()));
            }
        } catch (IOException e) {
            throw LogBuffer.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
