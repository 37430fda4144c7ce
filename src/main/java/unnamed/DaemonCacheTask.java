/*
 * Runs one of two unrelated jobs, depending on which constructor built the task. The first job
 * scans a cache directory and hands each regular file to a FileScanner, logging each step through
 * Sentry loggers. The second job, used as a StreamCopier, sends a command to a daemon and stores
 * the port number the daemon replies with. Each method casts the shared fields back to the types
 * its own constructor stored, so it only works on an instance built by the matching constructor.
 */
package unnamed;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class DaemonCacheTask implements StreamCopier {
    // The fields hold different types depending on which constructor built the task.
    public final String name;
    public final Object owner;
    public final Object sink;
    public final Object target;

    /**
     * The start and finish messages go to the owner logger, and per-file messages go to the
     * scanner's source logger.
     */
    public final void processCachedFiles() {
        ILogger logger = (ILogger) owner;
        String string = name;
        FileScanner scanner = (FileScanner) sink;
        File file = (File) target;
        SentryLevel logLevel = SentryLevel.DEBUG;
        logger.log(logLevel, "Started processing cached files from %s", string);
        // This check runs before the try block, so a null scanner throws instead of being logged.
        Objects.requireNonNull(scanner);

        // Any Throwable from scanning is caught and logged, so the finish message is still
        // written.
        try {
            scanner.source.log(logLevel, "Processing dir. %s", file.getAbsolutePath());
            if (!file.exists()) {
                scanner.source.log(SentryLevel.WARNING, "Directory '%s' doesn't exist. No cached events to send.", file.getAbsolutePath());
            } else if (!file.isDirectory()) {
                scanner.source.log(SentryLevel.ERROR, "Cache dir %s is not a directory.", file.getAbsolutePath());
            } else {
                // listFiles returns null when the directory cannot be read.
                File[] files = file.listFiles();
                if (files == null) {
                    scanner.source.log(SentryLevel.ERROR, "Cache dir %s is null.", file.getAbsolutePath());
                } else {
                    // The filtered array only supplies the count in the log message, and the loop
                    // below walks the unfiltered files array.
                    File[] cacheFiles = file.listFiles(new CacheFileFilter(scanner));
                    scanner.source.log(logLevel, "Processing %d items from cache dir %s", cacheFiles != null ? cacheFiles.length : 0, file.getAbsolutePath());

                    for (File file1 : files) {
                        // Directories and other entries that are not regular files are logged and
                        // skipped.
                        if (!file1.isFile()) {
                            scanner.source.log(SentryLevel.DEBUG, "File %s is not a File.", file1.getAbsolutePath());
                        } else {
                            scanner.source.log(SentryLevel.DEBUG, "Processing file: %s", file1.getAbsolutePath());
                            // Each file is passed with a callback that wraps an EventWriter built
                            // from the scanner's timestamp and logger.
                            scanner.scanFile(file1, CoroutineUtils.asCallback(new EventWriter(scanner.timestampMillis, scanner.source)));
                        }
                    }
                }
            }
        } catch (Throwable th) {
            scanner.source.log(SentryLevel.ERROR, th, "Failed processing '%s'", file.getAbsolutePath());
        }

        logger.log(SentryLevel.DEBUG, "Finished processing cached files from %s", string);
    }

    @Override
    public final void copy(OutputStream daemonOut, InputStream daemonIn) throws IOException {
        String cmd = name;
        AdbConnector adbConnector = (AdbConnector) owner;
        ChangeFlag changeFlag = (ChangeFlag) sink;
        CoroutineScope scope = (CoroutineScope) target;
        daemonOut.write(StringSplitter.toUtf8Bytes(cmd));
        // The command is flushed so the daemon receives it before the reply is read.
        daemonOut.flush();
        String response = StringSplitter.fromUtf8Bytes(CoroutineUtils.readAll(daemonIn));
        try {
            // The reply is trimmed and then parsed as a port, so a reply of "1234\n" gives 1234. A
            // non-numeric reply throws, and that error is caught below.
            int port = Integer.parseInt(StringSplitter.trim(response).toString());
            WallpaperHelper shellRunner = adbConnector.shellRunner;
            StateTable state = shellRunner.state;
            Integer boxedPort = port;
            PrefDelegate delegate = state.portDelegate;
            // Index 2 must stay aligned with the daemon port entry in StateTable.keys.
            FieldKey property = StateTable.keys[2];
            // Updates the delegated property, then caches the value directly.
            ((PrefDelegate) delegate).setValue(state, property, boxedPort);
            // The port is written through the delegate and also kept directly on shellRunner.
            shellRunner.port = port;
            // The flag is set only after both port writes succeed.
            changeFlag.value = true;
        } catch (Exception e) {
            // Priority 6 is Android's error log level, and the change flag is left untouched on
            // failure.
            DbUtil.log(DbUtil.tag(scope), 6, "Failed to start daemon", e);
        }

    }

    public DaemonCacheTask(ILogger logger, String name, FileScanner scanner, File dir) {
        this.owner = logger;
        this.name = name;
        this.sink = scanner;
        this.target = dir;
    }

    public DaemonCacheTask(String cmd, AdbConnector adbConnector, ChangeFlag changeFlag, CoroutineScope scope) {
        super();
        this.name = cmd;
        this.owner = adbConnector;
        this.sink = changeFlag;
        this.target = scope;
    }
}
